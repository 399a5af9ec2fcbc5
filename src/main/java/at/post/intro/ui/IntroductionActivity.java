package at.post.intro.ui;

import base.BaseRequirementsActivity;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import app.base.RequirementsListener;
import app.intro2.IntroActivityInjector;

/**
 * Activity that only requires the maintenance check to pass before its content runs.
 */
public final class IntroductionActivity extends BaseRequirementsActivity {
    @NotNull
    public final Set<RequirementsListener.Requirement> requiredFeatures = SetsKt.setOf(RequirementsListener.Requirement.MAINTENANCE);

    @Override
    @NotNull
    public final Set<RequirementsListener.Requirement> getFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public void inject() {
        ((IntroActivityInjector) generatedComponent()).injectIntroductionActivity(this);
    }
}
