/*
 * Pairs the API client with the LiveData that UserRequestTask posts to. The repository makes no
 * request itself, and it creates the client once, at construction, from ApiUtilities' instance for
 * the given context.
 */
package com.branovik.assamboardsolutions.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.NetworkResult;

/** The user lookup (api/user-check) and its latest result. */
public final class UserRepository {
    public final MutableLiveData<NetworkResult<UserDetailModel>> userResponse = new MutableLiveData<>();
    public final ApiInterface api;

    public UserRepository(Context context) {
        this.api = ApiUtilities.INSTANCE.getInstance(context).create(ApiInterface.class);
    }
}
