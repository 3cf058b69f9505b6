// Stand-in for Minecraft 1.16.5's net.minecraft.util.Util (host class): the nil UUID and the small helpers the
// mod uses (build-and-configure, random array element).
package net.minecraft.util;

import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

public class Util {
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    public static <T> T func_200696_a(T object, Consumer<T> setup) {
        setup.accept(object);
        return object;
    }

    public static <T> T func_240989_a_(T[] values, Random random) {
        return values[random.nextInt(values.length)];
    }
}
