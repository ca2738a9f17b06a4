/*
 * Shows the auto-classify settings screen. onCreate asks the view model to load data, and each
 * emission of autoClassifyType (a VIP flag plus a tab index) rebuilds the tabs and shows the
 * matching fragment. Tab taps go to AutoClassifyTabListener, which calls back into the public
 * showFragment and viewModel.
 */
package us.tallerio.zus.mileage.ui.activity.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.buildconfig.base.FragmentLauncher
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.mileage.ui.activity.classify.fragments.AutoClassifyFromLocationFragment
import us.tallerio.zus.mileage.ui.activity.classify.fragments.AutoClassifyFromTimeFragment
import us.tallerio.zus.mileage.ui.activity.classify.viewmodel.AutoClassifyViewModel
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.indicators.CustomTabLayout
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class AutoClassifyActivity : ZusActivity(R.layout.activity_auto_classify) {
    // Tab positions: 0 = disabled, 1 = by time, 2 = by location
    private fun setupTabs(isVip: Boolean, index: Int) {
        // Non-VIP users always get index 0 whatever index was stored. For example, (false, 2)
        // selects the first tab and shows no fragment.
        showFragment(if (isVip) index else 0)
        findViewById<CustomTabLayout>(R.id.tabLayout).apply {
            addTabs(arrayOf(
                newTab(R.string.disable, 0),
                newTab(R.string.time, 1),
                newTab(R.string.location, 2)), selectedPosition = if (isVip) index else 0)
            onTabSelectedListener = AutoClassifyTabListener(isVip, this@AutoClassifyActivity)
        }
    }

    fun showFragment(index: Int) {
        var fragment: Fragment? = null
        // Any index other than 1 or 2 yields null, so only the hiding loop runs and every fragment
        // ends up hidden.
        val clazz: Class<out Fragment>? = when (index) {
            1 -> AutoClassifyFromTimeFragment::class.java
            2 -> AutoClassifyFromLocationFragment::class.java
            else -> null
        }
        clazz?.run {
            // The index string serves as tag here and in the add below, so a later call for the
            // same index can find the fragment already added.
            fragment = FragmentLauncher.findOrCreate(this@AutoClassifyActivity, supportFragmentManager, this, index.toString(), null)
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Hides everything except the chosen fragment, keeping at most one visible.
        supportFragmentManager.fragments.forEach { f ->
            if (fragment != f) {
                fragmentTransaction.hide(f)
            }
        }
        fragment?.let {
            // The first visit adds the fragment under its index tag, and later visits only show it
            // again.
            if (!it.isAdded) {
                fragmentTransaction.add(R.id.fragmentContainer, it, index.toString())
            } else {
                fragmentTransaction.show(it)
            }
        }
        // The commit may run after state was saved, and the change is then not kept on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    val viewModel: AutoClassifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.auto_classify)
        viewModel.loadData()
        // Each emitted pair reruns setupTabs, so the tabs and the fragment follow the stored type.
        viewModel.autoClassifyType.observe(this) {
            handleTypeChange(it)
        }
        findViewById<RightArrowItemView>(R.id.btn_automatic_logging_work).setOnClickListener {
            openHelpArticle(it)
        }
    }

    private fun handleTypeChange(pair: Pair<Boolean, Int>) {
        setupTabs(pair.first, pair.second)
    }

    private fun openHelpArticle(view: View) {
        ZendeskHelper(this).openArticle(360057296532L)
    }

    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, AutoClassifyActivity::class.java))
        }
    }
}
