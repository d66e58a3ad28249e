/*
 * Fills a LinearLayout with one inflated row per AddressData, in list order. Each row gets its
 * place, phone, name and time text, plus a status label and icon colors chosen by its position.
 * Each row's location icon opens a map dialog and its phone icon dials.
 */
package com.selnenia.huitong.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dylanc.longan.dial
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemOrderInfoAddressBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.common.models.AddressData

object ViewUtils {

    fun addViewAddress(context: Context, view: LinearLayout, address: List<AddressData>) {
        // An empty list adds nothing; a single address takes only the index-0 branch, so its row
        // keeps the blue styling and a visible dashed line.
        for (dataIndex in address.indices) {
            val addressData = address[dataIndex]

            // Inflated with no parent, so the row root's XML layout params are dropped and addView
            // applies the LinearLayout defaults.
            var item = ItemOrderInfoAddressBinding.inflate(LayoutInflater.from(context))
            item.tvPlace.text = "${addressData.addr}${addressData.addrName}"
            item.tvPhone.text = addressData.tel

            if (dataIndex == 0) {
                item.iconStatus1.text = "发"
                item.iconStatus1.visibility = View.VISIBLE
                item.iconStatus2.visibility = View.INVISIBLE
                item.tvName.text = addressData.name
                item.ivLocation.setImageResource(R.drawable.ic_location_blue)
                item.ivPhone.setImageResource(R.drawable.ic_tel_blue)
                item.tvTime.text = addressData.timeLabel + addressData.time.toTimeString2()
                item.dashedLine.visibility = View.VISIBLE
            } else if (dataIndex == address.size - 1) {
                item.iconStatus2.text = "收"
                item.iconStatus1.visibility = View.INVISIBLE
                item.iconStatus2.visibility = View.VISIBLE
                item.tvName.text = addressData.name
                item.ivLocation.setImageResource(R.drawable.ic_location_yellow)
                item.ivPhone.setImageResource(R.drawable.ic_tel_yellow)
                item.tvTime.text = addressData.timeLabel + addressData.time.toTimeString2()
                item.dashedLine.visibility = View.INVISIBLE
            } else {
                item.iconStatus2.text = "卸"
                item.iconStatus1.visibility = View.INVISIBLE
                item.iconStatus2.visibility = View.VISIBLE
                item.tvName.text = addressData.name
                item.ivLocation.setImageResource(R.drawable.ic_location_yellow)
                item.ivPhone.setImageResource(R.drawable.ic_tel_yellow)
                item.tvTime.text = addressData.timeLabel + addressData.time.toTimeString2()
                item.dashedLine.visibility = View.VISIBLE
            }

            // Each listener captures this iteration's addressData, so a row always opens the map
            // for its own coordinates.
            item.ivLocation.setOnClickListener {
                AppUtils.showMapDialog(
                    context,
                    addressData.addr,
                    addressData.addrName,
                    addressData.latitude,
                    addressData.longitude
                )
            }
            item.ivPhone.setOnClickListener { dial(addressData.tel) }

            // Appended after any existing children; the container is never cleared here.
            view.addView(item.root)
        }
    }

}
