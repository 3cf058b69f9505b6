// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResult (host class): an ActionResultType with
// the object (usually the held stack) it concerns.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T object;

    public ActionResult(ActionResultType type, T object) {
        this.type = type;
        this.object = object;
    }

    public ActionResultType func_188397_a() {
        return type;
    }

    public T func_188398_b() {
        return object;
    }

    public static <T> ActionResult<T> func_226250_c_(T object) {
        return new ActionResult<>(ActionResultType.PASS, object);
    }

    public static <T> ActionResult<T> func_233538_a_(T object, boolean isClientSide) {
        return new ActionResult<>(ActionResultType.func_233537_a_(isClientSide), object);
    }
}
