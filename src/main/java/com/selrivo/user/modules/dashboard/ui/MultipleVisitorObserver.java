/*
 * Receives LiveData updates for MultipleVisitorFragment and picks its behaviour by an int mode
 * fixed when the observer is created. Modes 0, 2 and 3 cast the value to String, and mode 1 and
 * every mode above 3 cast it to NetworkResponseData. Each instance must therefore observe a
 * LiveData of the matching type, or the cast throws ClassCastException. Modes 1, 3 and the default
 * always call showLoader(null, false), while modes 0 and 2 call it only for a non-null string.
 */
package com.selrivo.user.modules.dashboard.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;

public final class MultipleVisitorObserver implements Observer {
    public final int mode;
    public final MultipleVisitorFragment fragment;



    public MultipleVisitorObserver(MultipleVisitorFragment multipleVisitorFragment, int i) {
        this.mode = i;
        this.fragment = multipleVisitorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        MultipleVisitorFragment mVF = fragment;
        switch (i){
            case 0:
                String str = (String) obj;
                int i2 = MultipleVisitorFragment.companion;
                if (str == null) {
                    mVF.getClass();
                } else {
                    mVF.showLoader(null, false);
                }
                break;
            case 1:
                NetworkResponseData networkResponseData = (NetworkResponseData) obj;
                int i3 = MultipleVisitorFragment.companion;
                mVF.showLoader(null, false);
                if (networkResponseData != null) {
                    mVF.showLoader(null, false);
                }
                break;
            case 2:
                String str2 = (String) obj;
                int i4 = MultipleVisitorFragment.companion;
                if (str2 == null) {
                    mVF.getClass();
                } else {
                    mVF.showLoader(null, false);
                }
                break;
            case 3:
                String str3 = (String) obj;
                int i5 = MultipleVisitorFragment.companion;
                mVF.showLoader(null, false);
                break;
            default:
                NetworkResponseData networkResponseData2 = (NetworkResponseData) obj;
                int i6 = MultipleVisitorFragment.companion;
                mVF.showLoader(null, false);
                // A toast is raised only for a response whose tag equals
                // "MultipleVisitorFragment", compared ignoring case, which is the literal
                // MultipleVisitorClickListener passes to updateVisitorsStatus. A null response, or
                // one with another tag, shows nothing here.
                if (networkResponseData2 != null && "MultipleVisitorFragment".equalsIgnoreCase(networkResponseData2.tag)) {
                    CommonUtility.showErrorToast(networkResponseData2.errorMessage);
                }
        }



    }
}
