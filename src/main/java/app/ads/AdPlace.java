package app.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A place in the app where an ad can appear. placeName is the key the config's adPlace uses and
 * the key of AdManager's status maps; formats are the cache lists show() picks from, in order.
 */
public enum AdPlace {
    Start("start", "open", "int"),
    Connect("connect", "open", "int"),
    Report("report", "nav"),
    Home("home", "nav"),
    Extra("extra", "open", "int");

    public final String placeName;
    public final List<String> formats;

    AdPlace(String placeName, String... formats) {
        this.placeName = placeName;
        this.formats = Collections.unmodifiableList(Arrays.asList(formats));
    }
}
