/*
 * Builds a rate card of follower bands and prices for one currency and submission type, both as
 * raw numbers and as display strings. getRateCard picks the raw rows from Rates by currency code,
 * then formats each row, and the open-ended last band gets a plus sign. Row selection first checks
 * whether the submission type's parent is TikTok. For other types, a remote config flag chooses
 * between updated and legacy rows.
 */
package co.pridetix.tribeinfluencer.util;

import android.content.Context;

import co.pridetix.tribeinfluencer.R;
import co.pridetix.tribeinfluencer.models.RateCardData;
import co.pridetix.tribeinfluencer.models.RateCardRow;
import co.pridetix.tribeinfluencer.models.RateCardRowRaw;
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper;
import co.pridetix.tribeinfluencer.v2.business.Rates;
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RateCardGenerator {
    private static final int K = 1000;
    private static final int M = 1000000;
    private static final String PLUS = "+";
    private final Context mContext;
    private final String mCurrencyCode;
    private final String mCurrencySymbol;
    private final String mSubmissionType;
    private final Rates rates;

    public RateCardGenerator(Context context, String currencyCode, String submissionType) {
        this.rates = new Rates(context, currencyCode);
        this.mContext = context;
        this.mCurrencyCode = currencyCode;
        // The symbol is prefixed to every formatted price on the card.
        this.mCurrencySymbol = CurrencyUtils.getCurrencySymbol(currencyCode);
        this.mSubmissionType = submissionType;
    }

    public RateCardData getRateCard() {
        RateCardData rateCardData = new RateCardData();
        rateCardData.setCurrencySymbol(this.mCurrencySymbol);
        rateCardData.setCurrencyCode(this.mCurrencyCode);
        rateCardData.setRateCardRowsRaw(getRawRows());
        rateCardData.setRateCardRows(getRateCardRows(getRawRows()));
        return rateCardData;
    }

    private List<RateCardRowRaw> getRawRows() {
        // Codes are compared case-insensitively with the string resources, so "usd" and "USD" both
        // pick the US rows. Any code that matches none of the four falls through to the Australian
        // rows at the end.
        if (this.mCurrencyCode.equalsIgnoreCase(this.mContext.getResources().getString(R.string.aud))) {
            return getAusRawRows();
        }
        if (this.mCurrencyCode.equalsIgnoreCase(this.mContext.getResources().getString(R.string.usd))) {
            return getRawUSDRows();
        }
        if (this.mCurrencyCode.equalsIgnoreCase(this.mContext.getResources().getString(R.string.eur))) {
            return getRawEurRows();
        }
        if (this.mCurrencyCode.equalsIgnoreCase(this.mContext.getResources().getString(R.string.gbp))) {
            return getRawGbpRows();
        }
        return getAusRawRows();
    }

    private List<RateCardRowRaw> getAusRawRows() {
        // TikTok takes precedence and its rows are returned whatever the remote config flag says.
        // The GBP, EUR and USD variants below follow the same order.
        return SocialSubmissionType.Companion.isSubmissionParentTikTok(this.mSubmissionType) ? this.rates.getAusRawRowsForTikTok() : FirebaseRemoteConfigHelper.INSTANCE.isUpdatedRateCardEnabled() ? this.rates.getAusRawRows() : this.rates.getLegacyAusRawRows();
    }

    private List<RateCardRowRaw> getRawGbpRows() {
        return SocialSubmissionType.Companion.isSubmissionParentTikTok(this.mSubmissionType) ? this.rates.getRawGbpRowsForTikTok() : FirebaseRemoteConfigHelper.INSTANCE.isUpdatedRateCardEnabled() ? this.rates.getRawGbpRows() : this.rates.getLegacyRawGbpRows();
    }

    private List<RateCardRowRaw> getRawEurRows() {
        return SocialSubmissionType.Companion.isSubmissionParentTikTok(this.mSubmissionType) ? this.rates.getRawEurRowsForTikTok() : FirebaseRemoteConfigHelper.INSTANCE.isUpdatedRateCardEnabled() ? this.rates.getRawEurRows() : this.rates.getLegacyRawEurRows();
    }

    private List<RateCardRowRaw> getRawUSDRows() {
        return SocialSubmissionType.Companion.isSubmissionParentTikTok(this.mSubmissionType) ? this.rates.getRawUSDRowsForTikTok() : FirebaseRemoteConfigHelper.INSTANCE.isUpdatedRateCardEnabled() ? this.rates.getRawUSDRows() : this.rates.getLegacyRawUSDRows();
    }

    private List<RateCardRow> getRateCardRows(List<RateCardRowRaw> rateCardRowsRaw) {
        List<RateCardRow> rows = new ArrayList<>();
        for (int i = 0; i < rateCardRowsRaw.size(); i++) {
            RateCardRow row = new RateCardRow();
            RateCardRowRaw rowRaw = rateCardRowsRaw.get(i);
            // lastItem is true only for the final row. For example, index 4 of a five-row list
            // passes because 4 + 1 == 5.
            formatRateCardRow(rowRaw, row, i + 1 == rateCardRowsRaw.size());
            rows.add(row);
        }
        return rows;
    }

    private void formatRateCardRow(RateCardRowRaw rowRaw, RateCardRow row, boolean lastItem) {
        // Middle rows show their range as it is. A missing follower or rate ceiling leaves that
        // field unset on the display row.
        if (!lastItem) {
            row.setFollowerLow(formatFollowers(rowRaw.getFollowerLow()));
            if (rowRaw.getFollowHigh() != null) {
                row.setFollowHigh(formatFollowers(rowRaw.getFollowHigh()));
            }
            if (rowRaw.getRateHigh() != null) {
                row.setRateHigh(formatCurrency(rowRaw.getRateHigh()));
            }
            row.setRateLow(formatCurrency(rowRaw.getRateLow()));
        } else {
            // The last band is open-ended, so the plus goes on the ceiling if there is one and
            // otherwise on the floor. For example, a floor of 500000 with no ceiling becomes
            // "500k+".
            if (rowRaw.getFollowHigh() == null) {
                row.setFollowerLow(formatFollowers(rowRaw.getFollowerLow()) + PLUS);
            } else {
                row.setFollowerLow(formatFollowers(rowRaw.getFollowerLow()));
                row.setFollowHigh(formatFollowers(rowRaw.getFollowHigh()) + PLUS);
            }
            if (rowRaw.getRateHigh() == null) {
                row.setRateLow(formatCurrency(rowRaw.getRateLow()) + PLUS);
            } else {
                row.setRateLow(formatCurrency(rowRaw.getRateLow()));
                // TikTok cards show the top rate without a plus, while other submission types
                // append one.
                row.setRateHigh(SocialSubmissionType.Companion.isSubmissionParentTikTok(this.mSubmissionType) ? formatCurrency(rowRaw.getRateHigh().intValue()) : formatCurrency(rowRaw.getRateHigh().intValue()) + PLUS);
            }
        }
    }

    private String formatCurrency(int price) {
        // Grouping follows the device's default locale, so with a "$" symbol 12500 becomes
        // "$12,500" under US English.
        String priceStr = NumberFormat.getNumberInstance().format(price);
        return this.mCurrencySymbol + priceStr;
    }

    private String formatFollowers(int followers) {
        // Integer division truncates rather than rounds: 1500000 gives "1m" and 25999 gives "25k".
        // Values under 1000 print unchanged.
        if (followers >= M) {
            return (followers / M) + "m";
        }
        if (followers >= 1000) {
            return (followers / 1000) + "k";
        }
        return String.valueOf(followers);
    }
}
