/*
 * Shows a wallet's icon, name and shortened address, all set in one setWalletInfo call.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import kotlinx.android.synthetic.main.wallet_info_view.view.*
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mine.data.model.WalletBO

class WalletInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.wallet_info_view, this, true)
  }

  fun setWalletInfo(walletBO: WalletBO?, @DrawableRes drawableRes: Int) {
    ivWalletIcon.setImageResource(drawableRes)
    // With no wallet the name is cleared and the address line asks the user to choose an address;
    // the icon is set in both cases.
    if (walletBO == null) {
      tvWalletName.text = ""
      tvWalletAddress.text = ResourceUtils.getString(R.string.choose_your_address)
    } else {
      tvWalletName.text = walletBO.name
      tvWalletAddress.text = walletBO.addressWithEllipsis
    }
  }

}
