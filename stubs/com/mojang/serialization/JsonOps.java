package com.mojang.serialization;

// Stand-in for DataFixerUpper's JSON ops, only handed on here.
public class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();
}
