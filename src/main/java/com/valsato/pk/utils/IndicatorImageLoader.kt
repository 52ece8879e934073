package com.valsato.pk.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.lightsky.infiniteindicator.ImageLoader
import cn.lightsky.infiniteindicator.OnPageClickListener
import cn.lightsky.infiniteindicator.Page
import cn.lightsky.infiniteindicator.ViewBinder
import com.valsato.pk.dal.dataclass.data.RestaurantItem
import com.valsato.pk.databinding.SliderRestaurantItemBinding

/**
 * Builds one card of the near-me restaurant pager (item_slider_restaurant): the restaurant's name, rating, preparation
 * time and price range, its picture through the pager's image loader, and a tap that reports the page.
 */
class IndicatorImageLoader : ViewBinder {
    override fun bindView(context: Context, position: Int, page: Page, imageLoader: ImageLoader?,
                          onPageClickListener: OnPageClickListener?, convertView: View?, container: ViewGroup): View {
        val binding = SliderRestaurantItemBinding.inflate(LayoutInflater.from(context), container, false)
        val restaurant = page.res as? RestaurantItem
        binding.name.text = restaurant?.name ?: ""
        binding.rating.text = restaurant?.rating ?: ""
        binding.duration.text = restaurant?.preTime ?: ""
        binding.tvPriceRange.text = restaurant?.price_range ?: ""
        imageLoader?.load(context, binding.sliderImage, page.res)
        binding.root.setOnClickListener { onPageClickListener?.onPageClick(position, page) }
        return binding.root
    }
}
