/*
 * PersonalDataHiltBase casts its generated component to this to inject a PersonalDataFragment.
 */
package app.profile.handlers;

import at.post.profile.ui.PersonalDataFragment;

public interface PersonalDataFragmentInjector {
    void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
