/*
 * Starts an activity that hosts a body fragment named in its intent, and rebuilds that fragment on
 * the receiving side. launch writes the fragment class name and an optional bundle as extras under
 * two private keys, and instantiateFragment and getBundle read the same keys, so both sides must
 * go through this object. Other helpers find fragments by tag, test visibility, and offer back
 * presses to visible BaseFragment instances.
 */
package app.buildconfig.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.config.RequestCodes

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import us.tallerio.base.fragment.BaseFragment

@Suppress("MemberVisibilityCanBePrivate")
object FragmentLauncher {

    /**
     * These keys must match between launch and the readers getBundle and instantiateFragment.
     */
    private const val fragmentClzNameKey = "ARG_BODY_FRAGMENT_CLZ_NAME"
    private const val fragmentBundleKey = "ARG_BODY_FRAGMENT_BUNDLE"
    @JvmStatic
    fun <T : Fragment> findOrCreate(
        context: Context,
        fragmentManager: FragmentManager,
        clz: Class<T>,
        tag: String,
        bundle: Bundle?
    ): Fragment {
        // A fragment already registered under tag is returned with its arguments untouched, and
        // only a newly instantiated one receives bundle. The new fragment is not added to the
        // manager here.
        return fragmentManager.findFragmentByTag(tag) ?: fragmentManager.fragmentFactory
            .instantiate(context.classLoader, clz.name)
            .apply {
                arguments = bundle
            }
    }

    fun getBundle(intent: Intent?): Bundle? = intent?.getBundleExtra(fragmentBundleKey)

    private fun visibleFragments(fragmentManager: FragmentManager): List<Fragment> =
        fragmentManager.fragments.filterNotNull().filter { it.isVisible }

    /**
     * any stops at the first BaseFragment whose onBackPressed returns true, so later visible
     * fragments are not asked. It gives false when no BaseFragment is visible.
     */
    fun handleBackPressed(fragmentManager: FragmentManager): Boolean =
        visibleFragments(fragmentManager)
            .filterIsInstance<BaseFragment>()
            .any { it.onBackPressed() }

    @JvmOverloads
    fun launch(
        activity: Activity,
        targetActClz: Class<out AppCompatActivity>,
        bodyFragmentClz: Class<out Fragment>,
        bundle: Bundle? = null
    ) {
        val intent = Intent(activity, targetActClz).putExtra(fragmentClzNameKey, bodyFragmentClz.name)
        if (bundle != null) {
            intent.putExtra(fragmentBundleKey, bundle)
        }
        // The request code is derived from the target activity class, so results can be told apart
        // per destination.
        activity.startActivityForResult(
            intent,
            RequestCodes.getRequestCode(targetActClz)
        )
    }

    /**
     * All checks must pass: added, marked visible, and a view that is actually shown. A null
     * fragment or one without a view yields false.
     */
    @JvmStatic
    fun isVisible(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && fragment.isVisible && fragment.view?.isShown == true

    /**
     * The tag is "f" plus the index, for example index 2 looks up "f2".
     */
    fun findViewPagerFragment(fragmentManager: FragmentManager, index: Int): Fragment? =
        fragmentManager.findFragmentByTag("f$index")

    fun instantiateFragment(activity: FragmentActivity, intent: Intent?): Fragment? {
        if (intent == null) return null
        // Returns null when the intent lacks the class-name extra, as with one not built by
        // launch.
        val bodyFragmentClzName = intent.getStringExtra(fragmentClzNameKey) ?: return null
        val args = intent.getBundleExtra(fragmentBundleKey)
        return activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, bodyFragmentClzName).apply {
            arguments = args
        }
    }
}
