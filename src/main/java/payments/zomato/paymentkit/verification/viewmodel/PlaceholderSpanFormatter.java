/*
 * Maps each tick to the account-expiry message. It takes the repository's current
 * remaining-seconds value, formats it as time text and puts it in place of XXX in the trimmed
 * expiry template. It then marks every run of digits in the result with a span.
 */
package payments.zomato.paymentkit.verification.viewmodel;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.arch.core.util.Function;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class PlaceholderSpanFormatter implements Function {
    public final VerificationStatusViewModel viewModel;

    public PlaceholderSpanFormatter(VerificationStatusViewModel verificationStatusViewModel) {
        super();
        this.viewModel = verificationStatusViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Integer tick = (Integer) obj;
        VerificationStatusViewModel verificationStatusViewModel = this.viewModel;
        Number remainingSeconds = (Integer) verificationStatusViewModel.repository.getRemainingSecondsLiveData().getValue();
        String timeText;
        // With no remaining-seconds value, the placeholder is replaced by an empty string.
        if (remainingSeconds != null) {
            int totalSeconds = remainingSeconds.intValue();
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            // For example, 125 seconds gives 2 minutes and 5 seconds, so the text is "2 minutes
            // 5"; 45 seconds gives 0 minutes, so the text is just "45".
            if (minutes > 0) {
                timeText = minutes + " minutes " + seconds;
            } else {
                timeText = String.valueOf(seconds);
            }
            if (timeText == null) {
                timeText = "";
            }
        } else {
            timeText = "";
        }
        String template = StringsKt.trim(verificationStatusViewModel.repository.getAccountExpiryText2()).toString();
        int index = 0;
        // Every XXX is replaced, and the match is case-sensitive.
        String message = StringsKt.replace(template, "XXX", timeText, false);
        // Collect the start and end of every run of digits so it can be shown in bold.
        ArrayList<Pair<Integer, Integer>> digitRanges = new ArrayList<>();
        // For "2 minutes 5 left" this loop records (0,1) and (10,11); each end is exclusive, one
        // past the run's last digit.
        while (index < message.length()) {
            if (Character.isDigit(message.charAt(index))) {
                int end;
                for (end = index + 1; end < message.length() && Character.isDigit(message.charAt(end)); end++) {
                }
                digitRanges.add(new Pair<>(Integer.valueOf(index), Integer.valueOf(end)));
                // Jumping to end skips the digits just consumed, so each run is recorded once.
                index = end;
                continue;
            }
            index++;
        }
        SpannableString item = new SpannableString(message);
        for (Pair<Integer, Integer> range : digitRanges) {
            // The stored end-exclusive pairs match setSpan's start and end arguments directly.
            item.setSpan(new StyleSpan(1), range.getFirst().intValue(), range.getSecond().intValue(), 33);
        }
        return item;
    }
}
