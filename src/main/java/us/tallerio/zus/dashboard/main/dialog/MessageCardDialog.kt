package us.tallerio.zus.dashboard.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusDialogFragment
import us.tallerio.zus.databinding.DialogMessageCardBinding

/**
 * Shows every message card of the dashboard's message list at full length. Its list is tagged
 * true, which tells the shared adapter to build the in-dialog rows.
 */
class MessageCardDialog : ZusDialogFragment() {
    private var adapter: RecyclerView.Adapter<*>? = null

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMessageCardBinding.inflate(inflater, container, false)
        binding.recyclerView.tag = true
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.btnOk.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the dialog, so it is let go of here.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
        super.onDestroyView()
    }
}
