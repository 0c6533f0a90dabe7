package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

/** Stand-in for the serialization library's record codec builder, of one field. */
public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return json -> constructor.apply(field.decode(json));
    }

    public static final class Instance<O> {
        /**
         * The library's group yields a product to apply a constructor to; this returns the single
         * field builder itself.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) {
            return field;
        }
    }
}
