// Stand-in for androidx.hilt:hilt-navigation-fragment (no registry serves it): the view models of a navigation graph's back-stack entry, made by the fragment's default (Hilt) factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { defaultViewModelProviderFactory }
