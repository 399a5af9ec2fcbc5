package at.post.intro.ui;

import base.BaseRequirementsActivity;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import requirements.RequirementCheck;

/**
 * Activity that only requires the maintenance check to pass before its content runs.
 */
public final class IntroductionActivity extends BaseRequirementsActivity {
    @NotNull
    public final Set<RequirementCheck.Requirement> requiredFeatures = SetsKt.setOf(RequirementCheck.Requirement.MAINTENANCE);

    @Override
    @NotNull
    public final Set<RequirementCheck.Requirement> getFeatures() {
        return this.requiredFeatures;
    }
}
