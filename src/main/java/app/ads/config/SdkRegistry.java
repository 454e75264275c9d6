/*
 * Gathers small stateless adapter implementations behind one class. Each method works only on its
 * arguments and on static helpers, so the nine public instances behave identically and calls can
 * come in any order. The methods range from checking and parsing Tink key serializations to
 * running an integrity model on text, plus simple casts, dispatch and wrapping of JSON or parsed
 * values.
 */
package app.ads.config;

import android.net.Uri;

import app.ads.internal.AdDelegate;
import app.crash.CrashReporter;
import app.descriptor.Descriptor;
import app.function.Serializable2;
import app.ml.ModelManager;
import app.ml.ModelTask;
import app.parser.AdapterCallback;
import app.parser.FormatParser;
import app.parser.json.ParamValue;
import app.parser.json.ParseException;

import com.google.android.gms.internal.ads.ay0;
import com.google.android.gms.internal.ads.e51;
import com.google.android.gms.internal.ads.e71;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.f51;
import com.google.android.gms.internal.ads.f71;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.h61;
import com.google.android.gms.internal.ads.h71;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.ja1;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.n31;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.qj0;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.w61;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.x40;
import com.google.android.gms.internal.ads.x91;
import com.google.android.gms.internal.measurement.v4_2;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Implementação comum de várias interfaces sem estado
 */

public final class SdkRegistry  implements h0_2, x40, jl, ay0,
        v61, h61, Serializable2, AdapterCallback {
    /**
     * The class has no instance fields, so these nine objects differ only by identity.
     */
    public static final SdkRegistry primary = new SdkRegistry();
    public static final SdkRegistry secondary = new SdkRegistry();
    public static final SdkRegistry tertiary = new SdkRegistry();
    public static final SdkRegistry quaternary = new SdkRegistry();
    public static final SdkRegistry quinary = new SdkRegistry();
    public static final SdkRegistry senary = new SdkRegistry();
    public static final SdkRegistry septenary = new SdkRegistry();
    public static final SdkRegistry octonary = new SdkRegistry();
    public static final SdkRegistry nonary = new SdkRegistry();
    public static boolean enabled = false;
    public static boolean initialized = false;

    @Override
    public Object unsupported() {
        // Always throws IllegalStateException, so callers reaching it get no value.
        throw new IllegalStateException();
    }

    @Override
    public com.google.android.gms.internal.ads.d0_2[] b(Uri uri, Map map) {
        int value = g0_2.a;
        AtomicInteger counter = ev.P;
        // Each call returns a new array of three new instances and ignores the uri and map
        // arguments.
        com.google.android.gms.internal.ads.d0_2[] extractors = new com.google.android.gms.internal.ads.d0_2[]{new v3_2(), new x2_2(), new s3_2()};
        return extractors;
    }

    @Override
    public Object asDescriptor(Object obj) {
        // This is only a cast, so a non-Descriptor argument throws ClassCastException.
        return (Descriptor) obj;
    }

    @Override
    public void d(Object obj) {
        // The argument must be an AdDelegate, and the call just triggers its dispatch.
        AdDelegate delegate = (AdDelegate) obj;
        delegate.dispatch();
    }
    
    @Override
    public n31 e(f71 serialized) throws GeneralSecurityException {
      w61 serialization = g51.a;
      ja1 template = serialized.b;
      // Only the ChaCha20Poly1305Key type URL is accepted. Any other URL raises an
      // IllegalArgumentException naming that URL, not a GeneralSecurityException.
      if (!template.B().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
         String typeUrl = String.valueOf(template.B());
         throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(typeUrl));
      } else {
         try {
            // Template bytes that fail to parse here throw id1, which becomes a
            // GeneralSecurityException carrying it as the cause.
            x91.x(template.A(), pc1.b);
         } catch (id1 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
         }

         // The returned parameters carry only the variant mapped from template.z().
         e51 variant = g51.a(template.z());
         return new f51(variant);
      }
   }

    /**
     * Returns true when the integrity model's label for the text is not "none", and false when
     * CrashReporter marks this instance disabled at entry.
     */
    public boolean detectIntegrityIssue(String text) {
        if (CrashReporter.isDisabled(this)) {
            return false;
        }
        boolean disabled;
        Throwable error;
        try {
            disabled = CrashReporter.isDisabled(this);
        } catch (Throwable e) {
            error = e;
            CrashReporter.report(this, error);
            return false;
        }
        String prediction = null;
        if (!disabled) {
            try {
                // The model gets a single row of 30 zero dense features, so only the text input
                // varies between calls.
                float[] dense = new float[30];
                for (int i = 0; i < 30; i++) {
                    dense[i] = 0.0F;
                }
                ModelManager manager = ModelManager.INSTANCE;
                String[] results = ModelManager.predict(ModelTask.MTML_INTEGRITY_DETECT, new float[][]{dense}, new String[]{text});
                // A null result array and a null first label both count as "none" and give false.
                // Example: results ["none"] return false, and any other first label returns true.
                if (results != null) {
                    prediction = results[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable e) {
                try {
                    CrashReporter.report(this, e);
                } catch (Throwable e2) {
                    error = e2;
                    CrashReporter.report(this, error);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(prediction);
        } catch (Throwable e) {
            error = e;
        }
        CrashReporter.report(this, error);
        return false;
    }

    @Override
    public v4_2 g(h71 serialized) throws GeneralSecurityException {
        e71 key = (e71) serialized;
        w61 serialization = r71.a;
        // Only the AesCmacKey type URL is accepted. A mismatch throws IllegalArgumentException
        // outside the try, so it is not converted.
        if (!key.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
         throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
      } else {
         try {
            r81 proto = r81.y(key.c, pc1.b);
            // Keys whose proto version is not 0 are rejected.
            if (proto.v() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else {
               // Parameters are built from fields of the parsed proto plus the variant mapped from
               // key.e. They are then combined with a value taken from proto.A() and with key.f
               // into the returned key.
               kw builder = new kw();
               builder.m(proto.A().n());
               builder.s(proto.z().v());
               builder.d = r71.a(key.e);
               q71 parameters = builder.v();
               hr0 keyBuilder = new hr0(23);
               keyBuilder.b = parameters;
               keyBuilder.c = qj0.h(proto.A().b());
               keyBuilder.d = key.f;
               return keyBuilder.z();
            }
         } catch (id1 | IllegalArgumentException e) {
            // Parse errors and any IllegalArgumentException raised while building become one
            // GeneralSecurityException that drops the original cause. The version rejection passes
            // through unchanged.
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
         }
      }
   }

    @Override
    public Object h(JSONObject initDataJson) {
        // Wraps the init JSON in a new pp on each call.
        return new pp(initDataJson);
    }

    @Override
    public Object buildValue(ParamValue paramValue, float f) throws ParseException {
        // Delegates to FormatParser.parse, and its ParseException reaches the caller.
        return FormatParser.parse(paramValue, f);
    }


}
