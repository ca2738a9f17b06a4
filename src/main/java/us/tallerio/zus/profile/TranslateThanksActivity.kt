/*
 * Shows a list of translation helpers read from a bundled JSON asset, with a link that opens a
 * help article. onCreate passes loadThanks through the async and waiting transformers and drops an
 * empty result with hasThanks. Only after that does it style the list, set its adapter and reveal
 * the two descriptions. loadThanks turns any read or parse failure into an empty list, so a
 * failure skips the success branch and no error reaches the observer.
 */
package us.tallerio.zus.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import java.io.InputStream

import kotlinx.android.synthetic.main.activity_translate_thanks.*

import model.TranslateThanksItem

import okio.buffer
import okio.source

import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.profile.adapter.TranslateThanksListAdapter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.GsonHolder
import us.tallerio.zus.util.ZendeskHelper

class TranslateThanksActivity : ZusActivity(R.layout.activity_translate_thanks) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.special_thanks)

        tvTranslateHelp.setOnClickListener(::openThanksArticle)
        // filter turns the Single into a Maybe: an empty list completes without calling onSuccess,
        // so none of the list setup below runs.
        loadThanks(this)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .filter(::hasThanks)
            .subscribe(object : CancellableObserver<List<TranslateThanksItem>>() {
                // The background, divider and adapter are set only here, once a non-empty list
                // arrives, and both descriptions become visible at the same moment.
                override fun onSuccess(list: List<TranslateThanksItem>) {
                    recyclerView.setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this@TranslateThanksActivity)
                            .color(SkinUtils.getColor(this@TranslateThanksActivity, R.color.line))
                            .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                            .build())
                    recyclerView.adapter = TranslateThanksListAdapter(list)

                    descriptionOverTitle.visibility = View.VISIBLE
                    descriptionUnderTitle.visibility = View.VISIBLE
                }
            })
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, TranslateThanksActivity::class.java))
        }

        // Reads the bundled thanks list; any failure yields an empty list
        private fun loadThanks(context: Context): Single<List<TranslateThanksItem>> {
            // Any exception thrown in this block, whether from opening the asset, reading it or
            // parsing it, is replaced by the empty list from onErrorReturnItem.
            return Single.create<List<TranslateThanksItem>> { emitter ->
                val input: InputStream = context.assets.open("translate_thanks.json")
                val source = input.source()
                val jsonStr = source.buffer().readUtf8()
                // The TypeToken keeps the generic element type at runtime, so Gson builds
                // TranslateThanksItem objects instead of plain maps.
                val listType = object : TypeToken<List<TranslateThanksItem>>() {}.type
                val list = GsonHolder.gson.fromJson<List<TranslateThanksItem>>(jsonStr, listType)
                source.close()
                emitter.onSuccess(list)
            }.onErrorReturnItem(listOf())
        }

        /**
         * The article is opened through a ZendeskHelper built from the clicked view's context.
         */
        private fun openThanksArticle(it: View) {
            ZendeskHelper(it.context).openArticle(360028905251L)
        }

        /**
         * This is the filter predicate in onCreate, so an empty list, including the error
         * fallback, ends the chain.
         */
        private fun hasThanks(it: List<TranslateThanksItem>) = !it.isEmpty()
    }
}
