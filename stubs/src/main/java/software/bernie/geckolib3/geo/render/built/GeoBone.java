// Stand-in for GeckoLib 3's software.bernie.geckolib3.geo.render.built.GeoBone (host class): a bone read from a
// geo file (name, pivot in pixels, initial rotation, children) with its current rotation and hidden flag; cubes
// are not kept.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    public final String name;
    public final List<GeoBone> childBones = new ArrayList<>();
    public final float pivotX, pivotY, pivotZ;
    private final float initialX, initialY, initialZ;
    public float rotationX, rotationY, rotationZ;
    private boolean hidden;

    public GeoBone(String name, float[] pivot, float[] rotation) {
        this.name = name;
        pivotX = pivot[0];
        pivotY = pivot[1];
        pivotZ = pivot[2];
        initialX = rotationX = rotation[0];
        initialY = rotationY = rotation[1];
        initialZ = rotationZ = rotation[2];
    }

    public void resetRotation() {
        rotationX = initialX;
        rotationY = initialY;
        rotationZ = initialZ;
    }

    @Override
    public void setRotationX(float value) {
        rotationX = value;
    }

    @Override
    public void setRotationY(float value) {
        rotationY = value;
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
