package quaroren.lategamegolems.entities.entitygoals;

import quaroren.lategamegolems.entities.LGGEntity;

import net.minecraft.entity.ai.goal.HurtByTargetGoal;

/**
 * The golem's retaliation goal: whatever last hurt the golem becomes its target.
 */
public class LGGHurtByTargetGoal extends HurtByTargetGoal {

    /**
     * Takes an LGGEntity rather than any creature, so only the golem builds it.
     */
    public LGGHurtByTargetGoal(LGGEntity golem) {
        super(golem);
    }
}
