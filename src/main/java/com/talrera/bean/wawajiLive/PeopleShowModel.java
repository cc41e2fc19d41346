/*
 * ViewModel keeping one Boolean LiveData, created on the first getData call and reused after that.
 */
package com.talrera.bean.wawajiLive;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PeopleShowModel extends ViewModel {
    private MutableLiveData<Boolean> data;

    public MutableLiveData<Boolean> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }
}
