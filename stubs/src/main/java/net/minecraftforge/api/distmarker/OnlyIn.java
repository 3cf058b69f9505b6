// Stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn (host class): marks side-only members; here only a
// marker (no class stripping on the other side).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface OnlyIn {
    Dist value();
}
