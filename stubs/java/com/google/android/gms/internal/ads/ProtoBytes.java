// Stand-in for the protobuf library's ByteString: immutable bytes (n() the size, b() a copy), and
// the reading of them as a protobuf message.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds an immutable copy of a byte array and reads it as a protobuf message: fields() walks tag
 * after tag through readVarint and readFixed, which share a one-element position array, and keeps
 * only each field number's last value.
 */
public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The bytes of a ProtoBytes or a byte array. */
    public static ProtoBytes of(Object value) throws id1 {
        if (value instanceof ProtoBytes) {
            return (ProtoBytes) value;
        }
        if (value instanceof byte[]) {
            return new ProtoBytes((byte[]) value);
        }
        throw new id1("Not a byte string: " + value);
    }

    public int n() {
        return bytes.length;
    }

    public byte[] b() {
        return bytes.clone();
    }

    /**
     * The message's fields by number, the last value of each: a Long for a varint or fixed-width
     * field, a ProtoBytes for a length-delimited one.
     */
    public Map<Integer, Object> fields() throws id1 {
        Map<Integer, Object> fields = new HashMap<>();
        int[] position = {0};
        while (position[0] < bytes.length) {
            long tag = readVarint(position);
            int number = (int) (tag >>> 3);
            if (number == 0) {
                throw new id1("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0:
                    fields.put(number, readVarint(position));
                    break;
                case 1:
                    fields.put(number, readFixed(position, 8));
                    break;
                case 2: {
                    long length = readVarint(position);
                    if (length < 0 || length > bytes.length - position[0]) {
                        throw new id1("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    int start = position[0];
                    position[0] += (int) length;
                    fields.put(number, new ProtoBytes(Arrays.copyOfRange(bytes, start, position[0])));
                    break;
                }
                case 5:
                    fields.put(number, readFixed(position, 4));
                    break;
                // Wire types 3 and 4 (groups) throw here, whereas protobuf's CodedInputStream
                // accepts groups and skips them.
                default:
                    throw new id1("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    private long readVarint(int[] position) throws id1 {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= bytes.length) {
                throw new id1("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = bytes[position[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new id1("CodedInputStream encountered a malformed varint.");
    }

    private long readFixed(int[] position, int size) throws id1 {
        if (bytes.length - position[0] < size) {
            throw new id1("While parsing a protocol message, the input ended unexpectedly.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (bytes[position[0]++] & 0xFF) << (8 * i);
        }
        return value;
    }
}
