/*
 * Gets a CountriesViewModel from ViewModelFactory, observes its countriesList and keeps the whole
 * list in allCountries. Every search edit and every new list runs filter, which replaces the
 * adapter's items with the matching subset. A tap on an item ends the screen with RESULT_OK and
 * that item.
 */
package com.valsato.pk.screens.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.factory.ViewModelFactory
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.databinding.ActivitySelectCountryBinding
import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.viewmodel.CountriesViewModel

/**
 * Country picker of the login screen (opened for result with request code 1000): lists the bundled
 * countries, filters them by the typed name or code, and returns the chosen one as
 * "SELECTED_COUNTRY".
 */
class SelectCountryActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectCountryBinding
    /**
     * Lazy, so the provider is built on first use in onCreate, when the activity is already
     * attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(CountriesViewModel::class.java)
    }
    private val adapter = ItemBindingAdapter(R.layout.item_select_country,
        object : ItemBindingAdapter.ItemClickListener<CountriesListModel> {
            override fun onItemClicked(item: CountriesListModel) = onCountrySelected(item)
        })
    /**
     * The unfiltered list; filter always starts from it, so both narrowing and widening the query
     * work.
     */
    private var allCountries: List<CountriesListModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_country)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.rvOtherCountries.layoutManager = LinearLayoutManager(this)
        binding.rvOtherCountries.adapter = adapter
        binding.ivBackBtn.setOnClickListener { finish() }
        binding.etSearch.doAfterTextChanged { filter(it?.toString().orEmpty()) }
        viewModel.countriesList.observe(this) { list ->
            allCountries = list ?: emptyList()
            // Reapplies the current query, so a list that arrives after the user has typed is
            // still filtered.
            filter(binding.etSearch.text?.toString().orEmpty())
        }
        viewModel.loadCountries()
    }

    private fun filter(query: String) {
        val text = query.trim()
        // A blank query shows all. Names match as case-insensitive substrings, phoneCode as a
        // plain substring (so "9" matches both "92" and "91"), and countryCode only as a whole,
        // case-insensitive value.
        adapter.items = (if (text.isEmpty()) allCountries else allCountries.filter {
            it.nameEn.contains(text, true) || it.nameUr.contains(text, true)
                    || it.phoneCode.contains(text) || it.countryCode.equals(text, true)
        })
    }

    private fun onCountrySelected(country: CountriesListModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra("SELECTED_COUNTRY", country))
        finish()
    }
}
