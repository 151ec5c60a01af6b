package app.ads5;

import androidx.annotation.NonNull;

import app.request.AdRequestParams;

public interface ConfigListener {
    void handleConfig(@NonNull AdRequestParams ad);
}
