/*
 * Shows the location rules from the activity-wide AutoClassifyViewModel in a divided list, and
 * hides the section when there are none. Tapping a row opens AddRuleDetailsActivity for that rule,
 * and the add-rule item opens it with null. Both go through one launcher. An OK result makes the
 * view model reload locations, which come back to the list through the locationData observer.
 */
package us.tallerio.zus.mileage.ui.activity.classify.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivity
import us.tallerio.zus.mileage.ui.activity.classify.adapter.AutoClassifyFromLocationAdapter
import us.tallerio.zus.mileage.ui.activity.classify.viewmodel.AutoClassifyViewModel
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class AutoClassifyFromLocationFragment : ZusFragment(R.layout.fragment_auto_classify_location) {

    /**
     * Scoped to the activity, so this fragment reads the same instance as the other fragments of
     * that activity.
     */
    private val viewModel: AutoClassifyViewModel by activityViewModels()
    /**
     * Each view created in onViewCreated gets this adapter and a divider on its RecyclerView.
     */
    private val adapter by lazy {
        AutoClassifyFromLocationAdapter().apply {
            itemClickListener = {
                AddRuleDetailsActivity.startForResult(requireContext(), it, launcher)
            }
        }
    }

    /**
     * Created with the fragment rather than per view, so row clicks and the add button share one
     * result callback; a cancelled screen leaves the list untouched.
     */
    private val launcher = starterLauncher {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.refreshLocations()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(SkinUtils.getColor(requireContext(), R.color.line))
                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                    .build()
            )
            adapter = this@AutoClassifyFromLocationFragment.adapter
        }

        // Bound to the view lifecycle, so updates stop after onDestroyView and resume with the
        // next view.
        viewModel.locationData.observe(viewLifecycleOwner) {
            onLocationsChanged(it)
        }

        requireView().findViewById<RightArrowItemView>(R.id.itemAddRule).setOnClickListener {
            onAddRuleClick(it)
        }
    }

    override fun onDestroyView() {
        // Detaching before super makes the long-lived adapter drop its link to the RecyclerView
        // being destroyed.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
        super.onDestroyView()
    }

    private fun onLocationsChanged(list: List<AutoClassifyLocationDO>) {
        adapter.data = list
        show(view?.findViewById<View>(R.id.locationsSection), isShow = list.isNotEmpty())
    }

    private fun onAddRuleClick(view: View) {
        AddRuleDetailsActivity.startForResult(view.context, null, launcher)
    }

}
