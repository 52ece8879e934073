/*
 * Data-binding adapters that fill list rows and single views from booking, invoice, vehicle and
 * chat-message models, and set visibility, fonts, paint flags and colors from layout attribute
 * values. Each adapter is a @JvmStatic function on one object, so generated binding code can call
 * it statically. Row adapters find child views by id inside the bound root and write their text,
 * images and visibility. Many adapters read strings and drawables through PassengerApp's
 * application context rather than the view's own context. No state is kept between calls, and some
 * branches do not write every view, so such a view keeps whatever it showed before.
 */
package com.valsato.pk.common

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.constants.AppConstants
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.extensions.hideViews
import com.valsato.pk.extensions.toTitleCase
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.MapIconProvider
import com.squareup.picasso.Picasso
import com.evvotro.tellotalksdk.entities.TTMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.apache.commons.lang.StringUtils
import org.apache.commons.lang.time.DateUtils

/**
 * Needed for setItems, which casts the RecyclerView adapter to ItemBindingAdapter<Any> and
 * LastAdapter<Any>; the element type cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object BindingAdapters {
    /**
     * The root must be a LinearLayout holding dateTv, tripNoTv and serviceTypeIconIV. dt and
     * service.code must be non-null, or the !! operators throw.
     */
    @JvmStatic
    @BindingAdapter("scheduledBookingsItem")
    fun bindScheduledBookingsItem(view: View, bookingInfo: BookingInfo) {
        val linearLay = view as LinearLayout
        val dateTextView = linearLay.findViewById<View>(R.id.dateTv) as FontTextView
        val tripNoTextView = linearLay.findViewById<View>(R.id.tripNoTv) as FontTextView
        val serviceTypeIconImageView = linearLay.findViewById<View>(R.id.serviceTypeIconIV) as AppCompatImageView
        // The input date pattern depends on the service code. When isCode14 is true, dt is read in
        // the form with a zone offset; for any other code it is read in the form with milliseconds
        // and no zone.
        dateTextView.text = DateTimeUtils.reformatToDayMonthTime(
            bookingInfo.dt!!,
            if (BookingUtils.isCode14(bookingInfo.service?.code!!))
                "yyyy-MM-dd'T'HH:mm:ssZZ"
            else
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
        )
        tripNoTextView.text = bookingInfo.booking_code
        // The icon depends on both the service code and the trip owner; a null trip_owned_by is
        // passed as an empty string.
        serviceTypeIconImageView.setImageResource(
            MapIconProvider.getTripIcon(
                bookingInfo.service?.code!!,
                bookingInfo.trip_owned_by ?: ""
            )
        )
    }

    /**
     * The root must be a RelativeLayout. Which branch of the when runs decides the status text,
     * its color and which amount is shown; the trip number and date are written after it for every
     * status.
     */
    @JvmStatic
    @BindingAdapter("completedBookingsItem")
    fun bindCompletedBookingsItem(view: View, bookingInfo: BookingInfo) {
        val relativeLay = view as RelativeLayout
        val context = relativeLay.context
        val resources = context.resources
        val dateTextView = relativeLay.findViewById<View>(R.id.dateTv) as FontTextView
        val amountTextView = relativeLay.findViewById<View>(R.id.totalAmountTv) as FontTextView
        val tripNoTextView = relativeLay.findViewById<View>(R.id.tripNoTv) as FontTextView
        val status = relativeLay.findViewById<View>(R.id.status) as FontTextView
        // Lowercasing lets "Expired" and "EXPIRED" reach the same branch. A null status falls
        // through to else.
        when (bookingInfo.status?.lowercase()) {
            "expired" -> {
                // capitalize upper-cases only the first letter, so the label reads "Expired".
                status.text = "expired".capitalize()
                status.setTextColor(ContextCompat.getColor(context, R.color.red))
                // StringUtils.isNotEmpty is false for both null and "", so a missing fare shows
                // the not_available string instead of a formatted amount.
                amountTextView.text =
                    if (StringUtils.isNotEmpty(bookingInfo.invoice?.fare)) resources.getString(
                        R.string.rs_format,
                        bookingInfo.invoice?.fare
                    ) else resources.getString(R.string.not_available)
            }
            "cancelled" -> {
                // A null cancel_by is left out, so only "Cancelled" appears.
                status.text = (bookingInfo.cancel_by?.let { "$it " } ?: "") + "cancelled".capitalize()
                status.setTextColor(ContextCompat.getColor(context, R.color.red))
                // Cancelled rows show the cancellation fee rather than the invoice fare.
                amountTextView.text =
                    if (StringUtils.isNotEmpty(bookingInfo.cancel_fee)) resources.getString(
                        R.string.rs_format,
                        bookingInfo.cancel_fee
                    ) else resources.getString(R.string.not_available)
            }
            "batch_cancelled" -> {
                status.text = "batch_cancelled".toTitleCase()
                status.setTextColor(ContextCompat.getColor(context, R.color.red))
                amountTextView.text =
                    if (StringUtils.isNotEmpty(bookingInfo.invoice?.fare)) resources.getString(
                        R.string.rs_format,
                        bookingInfo.invoice?.fare
                    ) else resources.getString(R.string.not_available)
            }
            "completed", "feedback" -> {
                // Kotlin's nullable equals with ignoreCase true returns false for a null
                // trip_owned_by. Such a trip reads "Completed", and a consignee-owned trip reads
                // "Received".
                status.text =
                    if (bookingInfo.trip_owned_by.equals("consignee", true)) {
                        "received".capitalize()
                    } else {
                        "completed".capitalize()
                    }
                // Completed and feedback rows use the accent color; the other named statuses use
                // red.
                status.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                amountTextView.text =
                    if (StringUtils.isNotEmpty(bookingInfo.invoice?.fare)) resources.getString(
                        R.string.rs_format,
                        bookingInfo.invoice?.fare
                    ) else resources.getString(R.string.not_available)
            }
            else -> {
                // For any other status the amount is blanked and the raw status is shown
                // capitalized. No text color is set here, so the view keeps the color it already
                // had.
                amountTextView.text = ""
                status.text = bookingInfo.status?.let {
                    it.capitalize()
                }
            }
        }
        tripNoTextView.text = bookingInfo.booking_code
        // A null or empty dt shows not_available. Otherwise dt is always read in the millisecond
        // pattern here, unlike the scheduled-booking adapter, which also accepts the zone-offset
        // form.
        dateTextView.text = if (bookingInfo.dt.isNullOrEmpty()) {
            resources.getString(R.string.not_available)
        } else {
            DateTimeUtils.reformatToMonthDayTime(bookingInfo.dt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS")
        }
    }


    /**
     * A null message hides the view. Otherwise the view is made visible and its text is chosen by
     * message type. For audio, video, image, file, deleted and news messages, status SENT selects
     * the "sent" wording and any other status the "received" wording.
     */
    @BindingAdapter("customTelloMessage")
    @JvmStatic
    fun setTelloMessage(textView: TextView, msgItem: TTMessage?) {
        msgItem?.let { msg ->
            textView.visibility = View.VISIBLE
            // msgType is matched against each type's getName() string, so a type whose name
            // matches no case falls to else.
            when (msg.msgType) {
                TTMessage.MsgType.TYPE_AUDIO.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text = PassengerApp.getAppContext().getString(R.string.audio_send_msg)
                } else {
                    textView.text = PassengerApp.getAppContext().getString(R.string.audio_received_msg)
                }
                TTMessage.MsgType.TYPE_VIDEO.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text = PassengerApp.getAppContext().getString(R.string.video_send_msg)
                } else {
                    textView.text = PassengerApp.getAppContext().getString(R.string.video_received_msg)
                }
                TTMessage.MsgType.TYPE_IMAGE.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text = PassengerApp.getAppContext().getString(R.string.image_send_msg)
                } else {
                    textView.text = PassengerApp.getAppContext().getString(R.string.image_received_msg)
                }
                TTMessage.MsgType.TYPE_FILE.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text = PassengerApp.getAppContext().getString(R.string.file_send_msg)
                } else {
                    textView.text = PassengerApp.getAppContext().getString(R.string.file_received_msg)
                }
                TTMessage.MsgType.TYPE_DELETED.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text =
                        PassengerApp.getAppContext().getString(R.string.you_deleted_this_message)
                } else {
                    textView.text =
                        PassengerApp.getAppContext().getString(R.string.this_message_was_deleted)
                }
                // Both news types share the same pair of strings.
                TTMessage.MsgType.TYPE_NEWS.getName(), TTMessage.MsgType.TYPE_NEWSWB.getName() -> if (msg.msgStatus == TTMessage.MsgStatus.SENT) {
                    textView.text = PassengerApp.getAppContext().getString(R.string.new_new_sent)
                } else {
                    textView.text = PassengerApp.getAppContext().getString(R.string.new_new_received)
                }
                else -> textView.text = " " + msg.message
            }
        } ?: run {
            // GONE rather than INVISIBLE, so the view takes no space when there is no message.
            textView.visibility = View.GONE
        }
    }

    /**
     * A null url returns at once without touching the view, so the image already shown stays.
     * Otherwise the image loads with white as its placeholder.
     */
    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(imageView: ImageView, url: String? = null) {
        if (url == null) {
            return
        }
        ValsatoUtils.loadImageWithPlaceholderId(imageView, R.color.white, url)
    }

    /**
     * Same behaviour as the ImageView overload, declared for the AppCompatImageView type.
     */
    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(appCompatImageView: AppCompatImageView, url: String? = null) {
        if (url == null) {
            return
        }
        ValsatoUtils.loadImageWithPlaceholderId(appCompatImageView, R.color.white, url)
    }

    /**
     * Locale.US keeps English month abbreviations and AM/PM on every device. A null date leaves
     * the text as it was; a formatting failure blanks it.
     */
    @BindingAdapter("dateFormat")
    @JvmStatic
    fun setDateFormat(fontTextView: FontTextView, date: Date?) {
        date?.let {
            try {
                fontTextView.text =
                    SimpleDateFormat("dd MMM, hh:mm a", Locale.US).format(date)
            } catch (ex: Exception) {
                fontTextView.text = ""
            }
        }
    }

    /**
     * A date on the current day shows only the 12-hour time; any other day shows month/day/year.
     * DateUtils.isSameDay compares the two Date values in the default time zone. A null date
     * clears the text.
     */
    @BindingAdapter("dateTimeAccordingly")
    @JvmStatic
    fun setDateTimeAccordingly(textView: TextView, date: Date?) {
        date?.let {
            if (DateUtils.isSameDay(it, Date())) {
                textView.text = SimpleDateFormat("hh:mm a", Locale.US).format(date)
            } else {
                textView.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
            }
        } ?: run {
            textView.text = ""
        }
    }

    /**
     * Loads the vehicle icon with Picasso, passing null service and return icons as empty strings;
     * fit() scales the image to the view's size. The selector is made INVISIBLE, not GONE, so the
     * row keeps the same layout when unselected.
     */
    @BindingAdapter("pdVehicleItem")
    @JvmStatic
    fun bindPdVehicleItem(layout: ConstraintLayout, vehicleItem: VehicleListData) {
        val ivVehicleImage = layout.findViewById<AppCompatImageView>(R.id.ivVehicleImage)
        val vehicleSelector = layout.findViewById<View>(R.id.vehicleSelector)
        val tvVehicleCategory = layout.findViewById<AppCompatTextView>(R.id.tvVehicleCategory)
        val cvVehicleImage = layout.findViewById<CardView>(R.id.cvVehicleImage)

        val serviceIcon = vehicleItem.serviceIcon ?: ""
        val returnIcon = vehicleItem.returnIcon() ?: ""
        Picasso.get()
            .load(CommonUtils.resolveServiceIcon(serviceIcon, returnIcon))
            .fit()
            .into(ivVehicleImage)

        if (vehicleItem.isSelected) {
            cvVehicleImage.setCardBackgroundColor(ContextCompat.getColor(layout.context, R.color.color_E3FBED))
            vehicleSelector.visibility = View.VISIBLE
        } else {
            cvVehicleImage.setCardBackgroundColor(ContextCompat.getColor(layout.context, R.color.white_f9f9f9))
            vehicleSelector.visibility = View.INVISIBLE
        }

        // Only status code 63 shows the ac_text label here; every other code hides it.
        if (vehicleItem.getStatusCode() == 63) {
            tvVehicleCategory.text = layout.context.getString(R.string.ac_text)
            tvVehicleCategory.visibility = View.VISIBLE
        } else {
            tvVehicleCategory.visibility = View.GONE
        }
    }

    /**
     * Works like bindPdVehicleItem, but marks selection with background drawables plus alpha,
     * shows the label for status code 45 and adds a fare view.
     */
    @BindingAdapter("vehicleItem")
    @JvmStatic
    fun setVehicleItem(layout: ConstraintLayout, vehicleItem: VehicleListData) {
        val ivVehicleImage = layout.findViewById<AppCompatImageView>(R.id.ivVehicleImage)
        val vehicleSelector = layout.findViewById<View>(R.id.vehicleSelector)
        val tvVehicleCategory = layout.findViewById<AppCompatTextView>(R.id.tvVehicleCategory)
        val tvFare = layout.findViewById<AppCompatTextView>(R.id.tvFare)
        val clVehicleImage = layout.findViewById<ConstraintLayout>(R.id.clVehicleImage)

        val serviceIcon = vehicleItem.serviceIcon ?: ""
        val returnIcon = vehicleItem.returnIcon() ?: ""
        Picasso.get()
            .load(CommonUtils.resolveServiceIcon(serviceIcon, returnIcon))
            .fit()
            .into(ivVehicleImage)

        if (vehicleItem.isSelected) {
            clVehicleImage.setBackgroundResource(R.drawable.vehicle_selected_bg)
            clVehicleImage.alpha = 1.0f
            vehicleSelector.visibility = View.VISIBLE
        } else {
            clVehicleImage.setBackgroundResource(R.drawable.vehicle_unselected_bg)
            // Unselected vehicles are drawn at 40% opacity; a selected one is restored to full
            // opacity, since a recycled row may have been dimmed.
            clVehicleImage.alpha = 0.4f
            vehicleSelector.visibility = View.INVISIBLE
        }

        if (vehicleItem.getStatusCode() == 45) {
            tvVehicleCategory.text = layout.context.getString(R.string.ac_text)
            tvVehicleCategory.visibility = View.VISIBLE
        } else {
            tvVehicleCategory.visibility = View.GONE
        }

        // A fare of zero or less hides the fare view. A positive fare is turned into a string and
        // formatted by formatInteger.
        if (vehicleItem.fare > 0) {
            tvFare.visibility = View.VISIBLE
            tvFare.text = CommonUtils.formatInteger(vehicleItem.fare.toString())

            // fontSize true sets 12sp. False does not reset the size, so a reused view keeps any
            // size set earlier.
            if (vehicleItem.fontSize){
                tvFare.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }

        } else tvFare.visibility = View.GONE
    }

    /**
     * OR only adds bits. For example, passing Paint.STRIKE_THRU_TEXT_FLAG adds a strike-through
     * that this adapter never removes, and the other flags on the view are kept.
     */
    @BindingAdapter("paintFlag")
    @JvmStatic
    fun TextView.setPaintFlag(paintFlag: Int) {
        this.paintFlags = this.paintFlags or paintFlag
    }

    /**
     * Lays out one invoice line in a LinearLayout root. It first hides every optional part, then
     * shows the separator, the title/value pair and the rating that the item asks for. It also
     * sets padding, colors and typeface.
     */
    @BindingAdapter("dynamicInvoice")
    @JvmStatic
    fun bindDynamicInvoice(view: View, invoiceSingleItem: InvoiceSingleItem) {
        val veh = view as LinearLayout
        val context = PassengerApp.getAppContext()

        val topSeparator: View = veh.findViewById(R.id.topSeparator)
        val bottomSeparator: View = veh.findViewById(R.id.bottomSeparator)
        val titleTv = veh.findViewById<View>(R.id.titleTV) as FontTextView
        val valueTv = veh.findViewById<View>(R.id.valueTV) as FontTextView
        val ratingLl = veh.findViewById<View>(R.id.ratingLL) as LinearLayout
        val ratingUrduLl = veh.findViewById<View>(R.id.ratingUrduLL) as LinearLayout
        val keyValueLl = veh.findViewById<View>(R.id.keyValueLL) as LinearLayout
        val ratingRb = veh.findViewById<View>(R.id.ratingRB) as RatingBar
        val ratingUrdu = veh.findViewById<View>(R.id.ratingUrduRB) as RatingBar

        // Hiding everything first means a reused row shows none of the parts of the item it
        // displayed before.
        hideViews(topSeparator, bottomSeparator, ratingLl, ratingUrduLl, keyValueLl)

        // With "above" the top line is shown 2 pixels high with a bottom margin of _8sdp; "below"
        // mirrors this with the bottom line. Any other value hides both. A null or empty separator
        // skips the block, so both stay hidden from the step above.
        if (!invoiceSingleItem.separator.isNullOrEmpty()) {
            when (invoiceSingleItem.separator.toString()) {
                "above" -> {
                    topSeparator.visibility = View.VISIBLE
                    bottomSeparator.visibility = View.GONE
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
                    params.bottomMargin = veh.resources.getDimension(R.dimen._8sdp).toInt()
                    topSeparator.layoutParams = params
                }
                "below" -> {
                    topSeparator.visibility = View.GONE
                    bottomSeparator.visibility = View.VISIBLE
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2)
                    params.topMargin = veh.resources.getDimension(R.dimen._8sdp).toInt()
                    bottomSeparator.layoutParams = params
                }
                else -> {
                    topSeparator.visibility = View.GONE
                    bottomSeparator.visibility = View.GONE
                }
            }
        }
        // A var, because a title resource id replaces title_en in the English branch.
        var titleEn = invoiceSingleItem.title_en
        val titleUr = invoiceSingleItem.title_ur
        val titleResId = invoiceSingleItem.titleResId
        // The key/value row is shown when there is any title source: title_en, title_ur or a
        // resource id.
        if (!titleEn.isNullOrEmpty() || !titleUr.isNullOrEmpty() || titleResId != null) {
            keyValueLl.visibility = View.VISIBLE
            if (ValsatoUtils.isEnglishLanguage()) {
                veh.setPadding(
                    veh.resources.getDimension(R.dimen._10sdp).toInt(),
                    veh.resources.getDimension(R.dimen._9sdp).toInt(),
                    veh.resources.getDimension(R.dimen._10sdp).toInt(),
                    veh.resources.getDimension(R.dimen._9sdp).toInt()
                )
                // titleResId takes priority over title_en in English.
                if (titleResId != null) {
                    context.getString(titleResId)?.let { titleEn = it }
                }
                titleTv.text = context.getString(
                    R.string.place_holder_ur_strings,
                    titleEn
                )
                // The value is trimmed and passed through translateUrduStatus, then drawn in the
                // font named by getFontFileName.
                valueTv.text =
                    FontHelper.createFontSpannedText(
                        context,
                        context.getString(
                            R.string.place_holder_ur_strings,
                            ValsatoUtils.translateUrduStatus(invoiceSingleItem.value.toString().trim())
                        ),
                        ValsatoUtils.getFontFileName()
                    )
            } else {
                // Urdu uses tighter padding than English: 12/4 instead of 10/9 dimensions. The
                // title is picked in this order: resource string, non-empty title_ur, title_en,
                // then empty string.
                veh.setPadding(
                    veh.resources.getDimension(R.dimen._12sdp).toInt(),
                    veh.resources.getDimension(R.dimen._4sdp).toInt(),
                    veh.resources.getDimension(R.dimen._12sdp).toInt(),
                    veh.resources.getDimension(R.dimen._4sdp).toInt()
                )
                // In Urdu the title goes into the value view and the value into the title view
                valueTv.text = FontHelper.createFontSpannedText(
                    context,
                    context.getString(
                        R.string.place_holder_ur_strings,
                        titleResId?.let { context.getString(it) } ?: titleUr?.takeIf { it.isNotEmpty() } ?: titleEn ?: ""
                    ),
                    "noto_nastaliq.ttf"
                )
                // The value view gets Nastaliq only when font_type equals "ur" exactly. ignoreCase
                // is false, so "UR" falls back to Roboto.
                titleTv.text =
                    FontHelper.createFontSpannedText(
                        context,
                        context.getString(
                            R.string.place_holder_ur_strings,
                            ValsatoUtils.translateUrduStatus(invoiceSingleItem.value.toString().trim())
                        ),
                        if (StringUtils.isNotBlank(invoiceSingleItem.font_type) && invoiceSingleItem.font_type.equals("ur", false))
                            "noto_nastaliq.ttf"
                        else "roboto_regular.ttf"
                    )
            }
        }

        // A non-empty colour is passed to Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot parse. An empty or null colour uses the default text color
        // resource.
        if (invoiceSingleItem.colour.isNullOrEmpty()) {
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary_616161))
            valueTv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary_616161))
        } else {
            titleTv.setTextColor(Color.parseColor(invoiceSingleItem.colour))
            valueTv.setTextColor(Color.parseColor(invoiceSingleItem.colour))
        }
        // Bold or regular is applied to both title and value. Either way the typeface is replaced,
        // so a font set by the spanned text above stays only inside its spans.
        if (invoiceSingleItem.bold) {
            titleTv.typeface = Typeface.DEFAULT_BOLD
            valueTv.typeface = Typeface.DEFAULT_BOLD
        } else {
            titleTv.typeface = Typeface.DEFAULT
            valueTv.typeface = Typeface.DEFAULT
        }

        // A non-empty rating shows the rating bar for the current language and replaces the
        // padding set in the title block. toFloat throws NumberFormatException for a non-numeric
        // rating.
        if (!invoiceSingleItem.rating.isNullOrEmpty()) {
            if (ValsatoUtils.isEnglishLanguage()) {
                veh.setPadding(
                    veh.resources.getDimension(R.dimen._15sdp).toInt(),
                    veh.resources.getDimension(R.dimen._9sdp).toInt(),
                    veh.resources.getDimension(R.dimen._15sdp).toInt(),
                    veh.resources.getDimension(R.dimen._9sdp).toInt()
                )
                ratingLl.visibility = View.VISIBLE
                ratingRb.rating = invoiceSingleItem.rating?.toFloat()!!
            } else {
                veh.setPadding(
                    veh.resources.getDimension(R.dimen._12sdp).toInt(),
                    veh.resources.getDimension(R.dimen._4sdp).toInt(),
                    veh.resources.getDimension(R.dimen._12sdp).toInt(),
                    veh.resources.getDimension(R.dimen._4sdp).toInt()
                )
                ratingUrduLl.visibility = View.VISIBLE
                ratingUrdu.rating = invoiceSingleItem.rating?.toFloat()!!
            }
        }
    }

    /**
     * Alternates row backgrounds by value parity: 0 and 2 get white, 1 and 3 the light shade. A
     * negative odd value such as -1 gives -1 % 2 == -1, not 0, so it is also shaded.
     */
    @JvmStatic
    @BindingAdapter("shadeWhiteGrey")
    fun setShadeWhiteGrey(view: View, value: Int) {
        if (value % 2 == 0) {
            view.background = ContextCompat.getDrawable(PassengerApp.getAppContext(), R.color.white)
        } else {
            view.background =
                ContextCompat.getDrawable(PassengerApp.getAppContext(), R.color.secondaryColorUltraLight)
        }
    }

    /**
     * false makes the view GONE, freeing its space; true makes it VISIBLE.
     */
    @BindingAdapter("goneUnless")
    @JvmStatic
    fun setGoneUnless(view: View, goneUnless: Boolean) {
        view.visibility = if (goneUnless) View.VISIBLE else View.GONE
    }

    /**
     * The drawable is resolved by the name "valsato_flag_" followed by drawableName.
     */
    @BindingAdapter("flagDrawableByName")
    @JvmStatic
    fun setFlagByName(imageView: AppCompatImageView, drawableName: String) {
        // Looks the flag drawable up by its resource name
        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                PassengerApp.getAppContext(),
                ValsatoUtils.getDrawableResourceId("valsato_flag_$drawableName", "drawable")
            )
        )
    }

    /**
     * Uses the single-argument getTripIcon overload, which takes only the code and no trip owner.
     */
    @BindingAdapter("serviceCodeIcon")
    @JvmStatic
    fun setServiceCodeIcon(imageView: AppCompatImageView, icon: Int) {
        imageView.setImageResource(MapIconProvider.getTripIcon(icon))
    }

    /**
     * A null resource id hides the image view; a non-null one shows it and sets the image.
     */
    @BindingAdapter("iconRes")
    @JvmStatic
    fun setIconRes(imageView: AppCompatImageView, icon: Int?) {
        icon?.let {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(it)
        } ?: run { imageView.visibility = View.GONE }
    }

    /**
     * Replaces the typeface with the default family, so any custom font already set on the view is
     * lost.
     */
    @BindingAdapter("textBold")
    @JvmStatic
    fun setTextBold(textView: FontTextView, status: Boolean) {
        textView.typeface = if (status) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * Only true applies the Nastaliq font; false leaves the current typeface. A failure to load
     * the font is printed and the typeface is left unchanged.
     */
    @BindingAdapter("urduFont")
    @JvmStatic
    fun AppCompatTextView.setUrduFont(status: Boolean) {
        if (status) {
            try {
                val typeface = ResourcesCompat.getFont(
                    context,
                    R.font.noto_nastaliq
                )
                this.typeface = typeface
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @BindingAdapter("isUrdu")
    @JvmStatic
    fun AppCompatTextView.setUrduVisibility(isUrdu: Boolean) {
        this.visibility = if (isUrdu) View.VISIBLE else View.GONE
    }

    /**
     * OR sets the strike-through bit, and AND with its inverse clears it. Every other paint flag
     * is kept in both cases.
     */
    @BindingAdapter("showLineOverText")
    @JvmStatic
    fun setStrikeThrough(textView: TextView, showLine: Boolean) {
        textView.paintFlags =
            if (showLine) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /**
     * null hides the view but keeps its space. A Boolean or a String decides visibility; for a
     * String only emptiness counts. A value of any other type leaves visibility unchanged.
     */
    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun setInvisibleUnless(view: View, value: Any? = null) {
        when (value) {
            null -> view.visibility = View.INVISIBLE
            is Boolean -> view.visibility = if (value) View.VISIBLE else View.INVISIBLE
            is String -> view.visibility = if (value.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * An ItemBindingAdapter takes the list as its items; otherwise this throws if the RecyclerView has no
     * adapter or if it is not a LastAdapter.
     */
    @BindingAdapter("items")
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, list: List<Any>) {
        (recyclerView.adapter as? ItemBindingAdapter<Any>)?.let { it.items = list; return }
        val adapter = recyclerView.adapter as LastAdapter<Any>
        adapter.setItems(list)
    }

    /**
     * pickUpEta is divided by 60 with integer division: 90 gives 1 and the singular string, 150
     * gives 2 and the plural. Service code 25 uses the "to pick up" wording. A value of zero or
     * less leaves the text as it was.
     */
    @BindingAdapter("pickUpEta", "serviceCode")
    @JvmStatic
    fun setPickUpEta(fontTextView: FontTextView, pickUpEta: Int, serviceCode: Int) {
        if (pickUpEta > 0) {
            val minutes = pickUpEta / 60
            if (minutes == 1) {
                fontTextView.text = if (serviceCode == 25) PassengerApp.getAppContext().getString(
                    R.string.min_with_value_to_pick_up,
                    minutes.toString()
                ) else {
                    PassengerApp.getAppContext().getString(R.string.min_with_value, minutes.toString())
                }
            } else {
                fontTextView.text = if (serviceCode == 25) PassengerApp.getAppContext().getString(
                    R.string.mins_to_pick_up,
                    minutes.toString()
                ) else {
                    PassengerApp.getAppContext().getString(R.string.mins, minutes.toString())
                }
            }
        }
    }

    /**
     * Compares against the pending and solved constants. Null or any other value shows the open
     * status.
     */
    @BindingAdapter("ticketStatus")
    @JvmStatic
    fun setTicketStatus(fontTextView: FontTextView, status: String?) {
        if (status == AppConstants.TicketStatus.PENDING) {
            fontTextView.setText(R.string.ticket_status_pending)
        } else if (status == AppConstants.TicketStatus.SOLVED) {
            fontTextView.setText(R.string.ticket_status_solved)
        } else {
            fontTextView.setText(R.string.ticket_status_open)
        }
    }

}
