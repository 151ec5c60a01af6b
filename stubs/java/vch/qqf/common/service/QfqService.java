// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): holds the SdkInfo the
// SDK was initialised with (set by QfqBaseInitializer.notifySdkInitSuccess).
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

public final class QfqService {
    private static final QfqService INSTANCE = new QfqService();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
