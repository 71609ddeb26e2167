/*
 * Turns network and response failures into feedback for the user. getErrorMessage maps a Throwable
 * to a message: the server's status_message for HTTP errors, or a string resource chosen by
 * exception type. handleError inspects a Response and returns true only when its status code is
 * "200". Otherwise it shows an alert or a snackbar, or logs the user out, and gets its snackbar
 * text from getErrorMessage.
 */
package com.selnenia.brazilevent.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.response.Response;
import com.selnenia.brazilevent.data.model.response.ResponseDellUserAuthenticate;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Error handler
 */
public class ErrorHandler {

    public static String getErrorMessage(Throwable e, Context context) {
        String errorMessage = null;
        // For an HTTP error the error body is parsed as JSON; a missing body, malformed JSON or a
        // missing status_message key all fall back to the generic error text.
        if (e instanceof HttpException) {
            ResponseBody response = ((HttpException) e).response().errorBody();
            try {
                if (response == null) {
                    errorMessage = context.getString(R.string.error_generic);
                } else {
                    JSONObject jsonObject = new JSONObject(response.string());
                    errorMessage = jsonObject.getString("status_message");
                }
            } catch (Exception ex) {
                errorMessage = context.getString(R.string.error_generic);
            }
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = context.getString(R.string.error_time_out);
        } else if (e instanceof IOException) {
            errorMessage = context.getString(R.string.error_no_internet);
        } else {
            errorMessage = context.getString(R.string.error_generic);
        }
        return errorMessage;
    }

    public static boolean handleError(Context mContext, Response response) {
        boolean status = false;
        try {
            // A transport error takes priority over the status code; status_code is read only when
            // getHttpError is null.
            if (response != null && response.getHttpError() != null) {
                // A failed login hides the progress indicator and shows a dialog instead of a
                // snackbar.
                if (response instanceof ResponseDellUserAuthenticate){
                    Utility.hideProgress();
                    showAlert(mContext.getString(R.string.text_login_error),mContext);
                }
                // Unauthorized: either the message or the HTTP code says 401
                else if (response.getHttpError() != null && response.getHttpError().getMessage().contains("401") || response.getHttpError() instanceof HttpException&&((HttpException) response.getHttpError())
                .response() != null&& Objects.requireNonNull(((HttpException) response.getHttpError())
                .response()).code()==401) {
                    // Logging out replaces any message, and the result stays false.
                    Utility.logout(mContext);
                }else {
                    Utility.showSnackBar(mContext, getErrorMessage(response.getHttpError(), mContext));
                }
            } else if (response == null) {
                Utility.showSnackBar(mContext, mContext.getString(R.string.error_generic));
            } else if (response.getStatus_code().equalsIgnoreCase("200")) {
                status = true;
            } else if (response.getStatus_code().equalsIgnoreCase("401")) {
                Utility.logout(mContext);
            } else {
                // Here getHttpError is null, so getErrorMessage matches none of its instanceof
                // checks and returns the generic message.
                Utility.showSnackBar(mContext, getErrorMessage(response.getHttpError(), mContext));
            }
        } catch (Exception e) {
            // Any exception raised above, including one from the logout, dialog or snackbar
            // helpers, ends here with the generic snackbar and a false result.
            Utility.showSnackBar(mContext, mContext.getString(R.string.error_generic));
        }
        return status;
    }

    private static void showAlert(String message,Context mContext) {
        // Touches outside the dialog do not dismiss it; the OK button only closes it and takes no
        // other action.
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        alert.setTitle(mContext.getString(R.string.text_login_failed));
        alert.setMessage(message);
        alert.setPositiveButton(mContext.getString(R.string.text_ok), (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dlg = alert.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }
}
