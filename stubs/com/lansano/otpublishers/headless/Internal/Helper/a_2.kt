// Stand-in for the consent SDK's internal Google vendor list callback: hands the fetched list to its helper.
package com.lansano.otpublishers.headless.Internal.Helper

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class a_2(private val helper: c_2, private val next: Any?) : Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        helper.vendors = response.body()
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        OTLogger.a("GoogleVendorHelper", 6, "Google vendor list not fetched: " + t.message)
    }
}
