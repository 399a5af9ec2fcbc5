// Stand-in for the consent SDK's internal network API: fetches a list from an address of the SDK's server.
package com.lansano.otpublishers.headless.Internal.Network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface a_2 {
    @GET
    fun b(@Url url: String): Call<String>
}
