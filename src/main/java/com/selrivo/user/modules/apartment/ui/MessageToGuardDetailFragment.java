/*
 * Shows the detail of one guard message: the message, a description whose text before the first
 * colon is bold, a formatted time, the sender, and an icon chosen by whether the message came from
 * a guard. onCreate reads the fields from the arguments, or from saved state only when there are
 * no arguments. onCreateView inflates the layout and binds the views. onActivityCreated, which
 * runs after it, fills those views. Tapping the close icon or the background pops the back stack,
 * and onSaveInstanceState writes the fields back under the same keys.
 */
package com.selrivo.user.modules.apartment.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MessageToGuardDetailFragment extends CommonBaseFragment {
    private static final String TAG = "MessageToGuardDetailFragment";


    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.datetime)
    TextView dateTimeView;
    @BindView(R.id.attachment_iv)
    ImageView attachmentImage;
    @BindView(R.id.attachment_name)
    TextView attachmentName;
    @BindView(R.id.desc_view)
    TextView descView;

    @BindView(R.id.close_image)
    ImageView closeImageView;
    @BindView(R.id.base_layout)
    ConstraintLayout baseLayout;
    @BindView(R.id.header_section_text)
    ConstraintLayout noticeHeader;

    @BindView(R.id.guard_msg_time)
    AppCompatTextView guardMessageTime;
    @BindView(R.id.msg_dby_text)
    AppCompatTextView messagedbyText;
    @BindView(R.id.desc_view_messag)
    AppCompatTextView descViewMessage;
    @BindView(R.id.message_guard_layout)
    ConstraintLayout guardMessageLayout;
    @BindView(R.id.message_guard_textview)
    TextView guardMessageTextview;
    @BindView(R.id.icon_message_guard)
    ImageView iconMessageGuard;

    @BindView(R.id.notice_type)
    TextView noticeTypeTextView;

    /**
     * The same keys serve both the arguments and the saved state, so both paths in onCreate fill
     * the same fields.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5"; // timestamp in seconds
    private static final String ARG_PARAM6 = "param6"; // sender name
    private static final String ARG_PARAM7 = "param7"; // isFromGuard
    public String message;
    public String messageText;
    public String extraInfo;
    public String timestamp;
    public String sender;

    public boolean isFromGuard;



    public MessageToGuardDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The binding class routes taps on all four ids here, but only the close icon and the base
     * layout lead to an action.
     */
    @OnClick({R.id.attachment_iv, R.id.attachment_name, R.id.close_image, R.id.base_layout})
    public void onViewClicked(View v) {
        final int id = v.getId();
        // popBackStack throws IllegalStateException when the fragment manager has already saved
        // its state, and that case is logged rather than allowed to crash.
        if (id == R.id.close_image || id == R.id.base_layout) {
            try {
                if(getHostActivity() != null)
                    getHostActivity().getSupportFragmentManager().popBackStack();
            } catch (IllegalStateException e) {
                Log.errorWithThrowable(TAG, e.getMessage(), e);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ApartmentViewModelFactory factory = ApartmentViewModelFactory.INSTANCE;

        // This screen always shows the guard message section and hides the notice header.
        guardMessageLayout.setVisibility(View.VISIBLE);
        noticeHeader.setVisibility(View.GONE);
        if(messageText!= null) {


            SpannableStringBuilder builder = new SpannableStringBuilder();
            // indexOf gives -1 when there is no colon, and then the whole text is shown unstyled.
            int occurance = messageText.indexOf(":");

            //get first part of message and append a style span
            String messageFrom = null;
            String messageRest = null;
            // Example: "Gate: open" has its colon at 4 and becomes "Gate: open  ". The head "Gate"
            // is made bold and the tail ": open  " gets two leading spaces, giving "Gate" followed
            // by "  : open  ".
            if(occurance != -1) {
                //append two spaces to the text
                messageText = messageText + "  ";
                messageFrom = messageText.substring(occurance, messageText.length());
                messageRest = messageText.substring(0, occurance);
                if (messageFrom.trim().length() == 0) {
                    messageRest = messageRest.replace(":", " ");
                } else {
                    messageFrom = "  " + messageFrom;
                }
                // The bold span covers the head only, and SPAN_EXCLUSIVE_EXCLUSIVE stops text
                // added at its edges from taking the bold.
                SpannableStringBuilder str = new SpannableStringBuilder(messageRest);
                str.setSpan(new StyleSpan(Typeface.BOLD), 0,
                        messageRest.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(str);
                builder.append(messageFrom);
            }
            else
                builder.append(messageText);


            // The SPANNABLE buffer type keeps the bold span. The scrolling movement method lets
            // long text scroll inside the view.
            descViewMessage.setText(builder, TextView.BufferType.SPANNABLE);
            descViewMessage.setMovementMethod(new ScrollingMovementMethod());
        }


        guardMessageTextview.setText(message);
        // A non-null timestamp must be whole seconds written as decimal digits, or Long.parseLong
        // throws NumberFormatException. Multiplying by 1000 turns seconds into milliseconds, so 90
        // becomes 90000.
        if (timestamp != null) {

            //calculate timeStamp
            long longTimeStamp = Long.parseLong(timestamp);
            final long timestampval = longTimeStamp * 1000; // convert to milliseconds
            // The calendar uses the device's default time zone. The formatter below has no locale
            // argument, so month names follow the device locale.
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timestampval);
            Date d = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm aa");
            // Each comma is replaced by the at string padded with one space on each side. The
            // spaces already around the comma in the pattern make two on each side, and the whole
            // result is then upper-cased, including the month and the AM/PM marker.
            String timeStampString = simpleDateFormat.format(d).replace(",", " " + getString(R.string.at) + " ").toUpperCase();
            guardMessageTime.setText(timeStampString);
        }

        // When sender is null, the text from the layout stays in place.
        if(sender != null)
            messagedbyText.setText(sender);

        if(isFromGuard)
            iconMessageGuard.setImageResource(R.drawable.ic_guard_default);
        else
            iconMessageGuard.setImageResource(R.drawable.ic_admin_default);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority, and saved state is read only for a fragment created without
        // arguments.
        if (getArguments() != null) {
            message = getArguments().getString(ARG_PARAM2);
            messageText = getArguments().getString(ARG_PARAM3);
            extraInfo = getArguments().getString(ARG_PARAM4);
            extraInfo = getArguments().getString(ARG_PARAM4);
            timestamp = getArguments().getString(ARG_PARAM5);
            sender = getArguments().getString(ARG_PARAM6);
            isFromGuard = getArguments().getBoolean(ARG_PARAM7);

        }else if (savedInstanceState != null) {
            message = savedInstanceState.getString(ARG_PARAM2);
            messageText = savedInstanceState.getString(ARG_PARAM3);
            extraInfo = savedInstanceState.getString(ARG_PARAM4);
            timestamp = savedInstanceState.getString(ARG_PARAM5);
            sender = savedInstanceState.getString(ARG_PARAM6);
            isFromGuard = savedInstanceState.getBoolean(ARG_PARAM7);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message_to_guard_detail, container, false);
        // The views are bound here so they exist when onActivityCreated fills them.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The fields are saved under the same keys onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_PARAM2, message);
        outState.putString(ARG_PARAM3, messageText);
        outState.putString(ARG_PARAM4, extraInfo);
        outState.putString(ARG_PARAM5, timestamp);
        outState.putString(ARG_PARAM6, sender);
        outState.putBoolean(ARG_PARAM7, isFromGuard);

    }
}
