/*
 * Lets the user enter a repair shop's name and phone and pick its location, then hands them to the
 * injected presenter to submit. The name field's change stream enables the submit button only
 * while the name is not blank. The location row opens a picker, and its result comes back through
 * onActivityResult, which shows the address and stores the location on the presenter. Submit
 * passes only the name and phone, so the location reaches the request only if it was stored on the
 * presenter before submit is pressed.
 */
package us.tallerio.zus.safety.ui.activity.repairshopsubmit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import trip.LocationWithAddress
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightEditableItemView

class RepairShopSubmitActivity : ZusActivity(R.layout.activity_repair_shop_submit), RepairShopSubmitContract.View {
    @Inject
    lateinit var presenter: RepairShopSubmitContract.Presenter

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.submit_repair_shop)

        findViewById<RightEditableItemView>(R.id.item_name).apply {
            // The disposable returned by subscribe is not kept, which is why CheckResult is
            // suppressed on onCreate.
            valueChanges().subscribe {
                updateSubmitEnabled(it)
            }
        }

        findViewById<RightArrowItemView>(R.id.item_location).apply {
            setOnClickListener {
                openLocationPicker(it)
            }
        }

        findViewById<GeneralBottomButton>(R.id.btn_submit).apply {
            setOnClickListener {
                onSubmitClicked(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, a null intent or a missing "location" extra each returns early and
        // keeps the previous location; the request code is not checked, so any OK result carrying
        // that extra is applied.
        val location = data?.let {
            if (resultCode == Activity.RESULT_OK) {
                it.getParcelableExtra<LocationWithAddress>("location")
            } else null
        } ?: return
        findViewById<RightArrowItemView>(R.id.item_location).apply {
            setContent(location.address)
        }
        presenter.location = location
    }

    private fun updateSubmitEnabled(text: CharSequence) {
        findViewById<GeneralBottomButton>(R.id.btn_submit).apply {
            isEnabled = text.isNotBlank()
        }
    }

    private fun openLocationPicker(view: View) {
        SelectLocationActivity.start(this, null, 0)
    }

    private fun onSubmitClicked(view: View) {
        // Either value may be null and is passed on as is; the presenter sends nothing when the
        // name is null or blank.
        val name = findViewById<RightEditableItemView>(R.id.item_name).value?.toString()
        val phone = findViewById<RightEditableItemView>(R.id.item_phone).value?.toString()

        presenter.submit(name, phone)
    }
}
