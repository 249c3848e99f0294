/*
 * Provides an edit text that rewrites its own content on every change as a whole amount with comma
 * grouping and an optional currency prefix. The XML attributes set the symbol and two flags. A
 * text watcher detaches itself, reads the bare number through getValueString, rebuilds the text
 * with formatAmount, moves the cursor to the end and reattaches. Input with a decimal point fails
 * the long parse and is handled separately: the integer part is formatted and the point and
 * fraction are kept as typed. The setters and onFinishInflate re-set the current text so that the
 * watcher formats it again.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrivo.user.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class MoneyEditText extends AppCompatEditText {

    /**
     * The symbol defaults to the default locale's currency symbol, and formatAmount writes it as a
     * prefix followed by a space.
     */
    public String currencySymbol;
    public boolean showCurrency;
    public boolean groupDigits;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
        showCurrency = true;
        groupDigits = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyEditText, 0, 0);
            try {
                // Attribute index 0 holds the currency string, index 1 groupDigits and index 2
                // showCurrency; these indices must match the order of the styleable's attributes.
                String currency = a.getString(0);
                // The watcher is not attached yet, so the setText inside setCurrency only re-sets
                // the text and does not format it.
                setCurrency(currency != null ? currency : Currency.getInstance(Locale.getDefault()).getSymbol());
                showCurrency = a.getBoolean(2, true);
                groupDigits = a.getBoolean(1, true);
            } finally {
                // The TypedArray is recycled in finally so that it is released even if reading an
                // attribute throws.
                a.recycle();
            }
        }
        this.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
                // Detached so that the setText calls below do not re-enter this method
                // recursively; it is reattached at the end.
                MoneyEditText.this.removeTextChangedListener(this);

                String originalString = s.toString();

                try{
                    String originalString1 = s.toString();

                    // Strips the prefix and commas, for example "$ 1,2345" gives 12345, which is
                    // formatted as "$ 12,345"; a decimal point or empty text makes this parse
                    // throw.
                    Long longval = Long.parseLong(getValueString());
                    String formattedString = MoneyEditText.formatAmount(MoneyEditText.this,longval);
                    // Set the cleaned up string back into the edit text
                    MoneyEditText.this.setText(formattedString);
                    // setText puts the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    MoneyEditText.this.setSelection(MoneyEditText.this.getText().length());
                }catch (NumberFormatException nfe2) {
                    MoneyEditText.this.setText(originalString);
                    String numString = getValueString();
                    // Empty input, for example after deleting the last digit, clears the field.
                    if (numString.equals("")) {
                        MoneyEditText.this.setText("");
                    } else {
                        if (numString.contains(".")) {
                            try {
                            // A trailing point is kept while the user types: "1234." becomes
                            // "1,234.", and "." alone becomes "0.".
                            if (numString.indexOf(".") == numString.length() - 1) {
                                String withoutDecimal = numString.substring(0, numString.length() - 1);
                                long longval = Long.parseLong(TextUtils.isEmpty(withoutDecimal) ? "0" : withoutDecimal);
                                String formattedString = MoneyEditText.formatAmount(MoneyEditText.this,longval) + ".";

                                MoneyEditText.this.setText(formattedString);
                            } else {
                                String str = MoneyEditText.this.getValueString();
                                // The text splits on the literal point: "1234.5" gives ["1234",
                                // "5"], which becomes "1,234.5".
                                String[] i = str.split("\\.");
                                if(i.length > 1){
                                    String formattedString = formatAmount(MoneyEditText.this,Long.parseLong(TextUtils.isEmpty(i[0]) ? "0" : i[0])) + "." + i[1];
                                    MoneyEditText.this.setText(formattedString);
                                }
                            }
                            } catch (NumberFormatException nfe3) {
                                // An integer part beyond the long range keeps the raw text as typed.
                            }
                        }
                    }
                    // This runs for every branch of the fallback, including the raw text kept when
                    // the integer part overflows a long.
                    MoneyEditText.this.setSelection(MoneyEditText.this.getText().length());
                }
                MoneyEditText.this.addTextChangedListener(this);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * The formatter uses Locale.US so that the output always has commas and a dot, which are the
     * characters getValueString expects. The symbol is quoted in the pattern, with its apostrophes
     * doubled, so it is treated as literal text. There are four cases, one for each combination of
     * groupDigits and showCurrency.
     */
    public static String formatAmount(MoneyEditText moneyEditText,long data) {
        DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
        if (moneyEditText.groupDigits && !moneyEditText.showCurrency) {
            formatter.applyPattern("#,##,##,###");
        } else if (moneyEditText.groupDigits && moneyEditText.showCurrency) {
            formatter.applyPattern("'" + moneyEditText.currencySymbol.replace("'", "''") + "' #,##,##,###");
        } else if (!moneyEditText.groupDigits && moneyEditText.showCurrency) {
            formatter.applyPattern("'" + moneyEditText.currencySymbol.replace("'", "''") + "' ");
        } else if (!moneyEditText.groupDigits && !moneyEditText.showCurrency) {
            // With neither grouping nor currency the plain number string is returned, for example
            // 1234 gives "1234".
            return data+"";
        }
        return formatter.format(data);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Re-setting the text after inflation passes any XML-supplied text through the watcher so
        // that it is formatted.
        setText(getText().toString());
    }


    /**
     * sets the currency
     *
     * @param currency currency symbol
     */
    public void setCurrency(String currency) {
        this.currencySymbol = currency;

        // Re-setting the text makes the watcher reformat it; getValueString first drops the old
        // prefix up to its space, and then the new symbol is applied.
        setText(this.getText().toString());
    }

    /**
     * sets the currency for the locale
     *
     * @param locale user locale
     */
    public void setCurrency(Locale locale) {
        setCurrency(Currency.getInstance(locale));
    }

    /**
     * sets the currency
     *
     * @param currency ISO 4217 currency object
     */
    public void setCurrency(Currency currency) {
        setCurrency(currency.getSymbol());
    }

    /**
     * whether show the currency value
     *
     * @param showCurrency boolean
     */
    private void setShowCurrency(boolean showCurrency) {
        this.showCurrency = showCurrency;
        // The watcher reformats the current text so that the prefix is added or removed to match
        // the flag.
        setText(this.getText().toString());
    }

    /**
     * Returns the displayed text, including any prefix and commas.
     */
    public String getFormattedString(){
        String data = getText().toString();
        return data;
    }

    /**
     * Returns the amount without grouping separators and currency symbol
     *
     * @return amount string
     */
    public String getValueString() {
        // Removes every comma, then drops everything up to and including the first space, so "$
        // 1,234.5" gives "1234.5"; text without a space keeps everything but the commas.
        String value = getText().toString();

        if(value.contains(","))
            value = value.replace(",","");

        if(value.contains(" "))
            value = value.substring(value.indexOf(" ")+1, value.length());

        return value;
    }
}
