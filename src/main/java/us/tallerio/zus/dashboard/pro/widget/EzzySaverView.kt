/*
 * Shows an eco-driving summary: a status icon and description, plus six items holding three
 * durations (efficient, idling, speeding) and three counts (hard acceleration, hard braking, high
 * revs). refreshData writes the tracker's values on every call. The status it shows depends on the
 * connection flag that updateOBDConnectionState keeps. That method also recolours the description
 * and every item value, so the two calls share mConnected, and the connection state decides both
 * the colours and which status refreshData displays.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import app.text.duration.DurationFormatter
import skin.support.widget.SkinCompatTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.obd.data.model.EzzySavingState
import us.tallerio.zus.obd.data.model.EzzySavingTracker

class EzzySaverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Filled once in init in layout order and used only to recolour the item values together;
     * setData looks the items up by id instead.
     */
    private val mEzzySavingViews: MutableList<EzzySaverItemView> = mutableListOf()
    /**
     * Starts false, so refreshData shows the DISCONNECTED status until
     * updateOBDConnectionState(true) has been called.
     */
    private var mConnected = false

    init {
        LayoutInflater.from(context).inflate(R.layout.ezzy_saver_view, this, true)

        mEzzySavingViews.add(findViewById(R.id.itemEfficient))
        mEzzySavingViews.add(findViewById(R.id.itemIdling))
        mEzzySavingViews.add(findViewById(R.id.itemSpeeding))
        mEzzySavingViews.add(findViewById(R.id.itemHardAccel))
        mEzzySavingViews.add(findViewById(R.id.itemHardBreak))
        mEzzySavingViews.add(findViewById(R.id.itemHighRev))
    }

    private fun setItemsTextColor(@ColorRes colorRes: Int) {
        mEzzySavingViews.forEach {
            it.setValueTextColor(colorRes)
        }
    }

    private fun applySavingState(ezzySaving: EzzySavingTracker, status: EzzySavingState) {
        setShowStatus(status)

        setData(ezzySaving)
    }

    private fun setData(ezzySaving: EzzySavingTracker) {
        findViewById<EzzySaverItemView>(R.id.itemEfficient).run {
            // Durations are passed as seconds to DurationFormatter; the three counts below are
            // shown with toString, and a null count passes null to setValueText.
            setValueText(DurationFormatter.convertSecond2String(ezzySaving.efficientLength))
        }
        findViewById<EzzySaverItemView>(R.id.itemIdling).run {
            setValueText(DurationFormatter.convertSecond2String(ezzySaving.idlingLength))
        }
        findViewById<EzzySaverItemView>(R.id.itemSpeeding).run {
            setValueText(DurationFormatter.convertSecond2String(ezzySaving.speedingLength))
        }
        findViewById<EzzySaverItemView>(R.id.itemHardAccel).run {
            setValueText(ezzySaving.hardAccelCount?.toString())
        }
        findViewById<EzzySaverItemView>(R.id.itemHardBreak).run {
            setValueText(ezzySaving.hardBreakCount?.toString())
        }
        findViewById<EzzySaverItemView>(R.id.itemHighRev).run {
            setValueText(ezzySaving.highRevCount?.toString())
        }
    }

    private fun setShowStatus(status: EzzySavingState) {
        findViewById<ImageView>(R.id.ivStatusIcon).apply {
            setImageResource(status.icon)
        }

        findViewById<SkinCompatTextView>(R.id.tvStatusDesc).apply {
            text = ResourceUtils.getString(status.desc)
        }
    }

    fun refreshData(ezzySaving: EzzySavingTracker) {
        // When disconnected, the live currentState is ignored, but the tracker's numbers are still
        // written.
        if (!mConnected) {
            applySavingState(ezzySaving, EzzySavingState.DISCONNECTED)
        } else {
            applySavingState(ezzySaving, ezzySaving.currentState)
        }
    }

    fun updateOBDConnectionState(connectState: Boolean) {
        // Only a change of state does any work; since mConnected starts false, an initial call
        // with false leaves the inflated colours and status as they are.
        if (mConnected == connectState) return

        if (connectState) {
            findViewById<SkinCompatTextView>(R.id.tvStatusDesc)
                .setTextColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
            setItemsTextColor(R.color.active_text_or_icon)
            setShowStatus(EzzySavingState.CONNECTED)
        } else {
            findViewById<SkinCompatTextView>(R.id.tvStatusDesc)
                .setTextColor(SkinUtils.getColor(context, R.color.description_text))
            setItemsTextColor(R.color.description_text)
            setShowStatus(EzzySavingState.DISCONNECTED)
        }

        // Stored last, after the colours and status reflect the new state.
        mConnected = connectState
    }
}
