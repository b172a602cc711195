// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder<O> implements Codec<O> {
    public static final class Instance<O> {
        /**
         * Ignores both arguments and yields a codec that cannot encode or decode.
         */
        public <F> RecordCodecBuilder<O> apply(Instance<O> instance, Function<F, O> constructor) { return new RecordCodecBuilder<>(); }
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O>> builder) { return builder.apply(new Instance<>()); }
}
