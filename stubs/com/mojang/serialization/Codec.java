package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Stand-in for the serialization library's codec, decoding JSON only. */
public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> decode(json.get(name));
    }
}
