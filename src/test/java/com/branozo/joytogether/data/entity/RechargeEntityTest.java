/*
 * Parses a recharge package from JSON with Gson and writes it into a Bundle under the pay dialog's
 * key. The Bundle then goes through a Parcel and back. Every field of the copy is compared with
 * the JSON value.
 */
package com.branozo.joytogether.data.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application runs in place of the app's own, so only the entity and Parcel code take
 * part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeEntityTest {

    /** A package as the server sends it reaches the pay dialog through a Bundle (BUNDLE_KEY_COINS_SPEC) with each parcelled field in place. */
    @Test
    public void packageSurvivesTheBundle() {
        RechargeEntity.RecordsEntity spec = new Gson().fromJson("{\"id\":7,\"title\":\"60金币\",\"price\":6,\"coins\":60,"
                + "\"dayCoins\":2,\"type\":1,\"chargeType\":3,\"createdAt\":\"2026-12-01 10:00:00\","
                + "\"updatedAt\":\"2026-12-02 10:00:00\",\"status\":1,\"isContinuous\":0}", RechargeEntity.RecordsEntity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_COINS_SPEC", spec);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The Parcel is rewound to the start, because after writing its position sits at the end
        // and reading from there would find nothing.
        parcel.setDataPosition(0);
        Bundle back = Bundle.CREATOR.createFromParcel(parcel);
        // The rebuilt Bundle unparcels its contents lazily, and the entity's class loader lets
        // getParcelable find RecordsEntity's CREATOR.
        back.setClassLoader(RechargeEntity.RecordsEntity.class.getClassLoader());
        RechargeEntity.RecordsEntity copy = back.getParcelable("BUNDLE_KEY_COINS_SPEC");
        // The Parcel is recycled only after the copy has been read out of it.
        parcel.recycle();

        assertEquals(7, copy.id);
        assertEquals("60金币", copy.title);
        assertEquals(6, copy.price);
        assertEquals(60, copy.coins);
        assertEquals(2, copy.dayCoins);
        assertEquals(1, copy.type);
        assertEquals(3, copy.chargeType);
        assertEquals("2026-12-01 10:00:00", copy.createdAt);
        assertEquals("2026-12-02 10:00:00", copy.updatedAt);
        assertEquals(1, copy.status);
        assertEquals(0, copy.isContinuous);
    }
}
