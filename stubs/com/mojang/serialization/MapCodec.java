package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for the serialization library's map codec. */
public interface MapCodec<A> {
    A decode(JsonObject json);

    /**
     * The getter is ignored because this stub only decodes; in the serialization library it is
     * kept for encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
