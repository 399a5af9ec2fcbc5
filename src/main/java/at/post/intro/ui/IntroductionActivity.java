/*
 * Hosts the intro navigation graph in an activity whose base class checks requirements.
 * createViewBinding builds a FragmentContainerView in code with the nav_host_fragment id, and
 * onCreate places a NavHostFragment for navigation_intro into that id on a fresh start;
 * getFeatures declares MAINTENANCE as the only requirement, and inject passes the activity to its
 * generated component.
 */
package at.post.intro.ui;

import base.BaseRequirementsActivity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import at.post.app.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

import app.base.RequirementsListener;
import app.intro2.IntroActivityInjector;

public final class IntroductionActivity extends BaseRequirementsActivity {
    @NotNull
    public final Set<RequirementsListener.Requirement> requiredFeatures = SetsKt.setOf(RequirementsListener.Requirement.MAINTENANCE);

    @Override
    @NotNull
    public final Set<RequirementsListener.Requirement> getFeatures() {
        return this.requiredFeatures;
    }

    /** The first start's screens (consent, introduction, what's new): the intro graph in a navigation host. */
    @Override
    @NotNull
    public ViewBinding createViewBinding() {
        FragmentContainerView root = new FragmentContainerView(this);
        // This id must match the container id used by the replace call in onCreate.
        root.setId(R.id.nav_host_fragment);
        return () -> root;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing host, so adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.navigation_intro);
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commit();
        }
    }

    @Override
    public void inject() {
        ((IntroActivityInjector) generatedComponent()).injectIntroductionActivity(this);
    }
}
