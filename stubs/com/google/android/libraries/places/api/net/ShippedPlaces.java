// Stands in for Google Places SDK (com.google.android.libraries.places), which no registry here
// serves: the small list of places the place search stand-ins search in (Huawei's Site Kit
// stand-in reads it too, and the test host's Geocoder). Not a class of the real SDK.
package com.google.android.libraries.places.api.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ShippedPlaces {
    /** id, name, address, lat, lng, country code */
    public static final Object[][] PLACES = {
            {"place_klcc", "KLCC", "Kuala Lumpur City Centre, 50088 Kuala Lumpur, Malaysia", 3.1579, 101.7116, "MY"},
            {"place_bukit_bintang", "Bukit Bintang", "Jalan Bukit Bintang, 55100 Kuala Lumpur, Malaysia", 3.1466, 101.7113, "MY"},
            {"place_mid_valley", "Mid Valley Megamall", "Lingkaran Syed Putra, 59200 Kuala Lumpur, Malaysia", 3.1180, 101.6770, "MY"},
            {"place_bangsar", "Bangsar", "Jalan Telawi, 59100 Kuala Lumpur, Malaysia", 3.1310, 101.6710, "MY"},
            {"place_ss2", "SS2 Petaling Jaya", "Jalan SS2/24, 47300 Petaling Jaya, Selangor, Malaysia", 3.1185, 101.6220, "MY"},
            {"place_damansara_utama", "Damansara Utama", "Jalan SS21/39, 47400 Petaling Jaya, Selangor, Malaysia", 3.1360, 101.6230, "MY"},
            {"place_genting", "Genting Highlands", "69000 Genting Highlands, Pahang, Malaysia", 3.4236, 101.7933, "MY"},
            {"place_orchard", "Orchard Road", "Orchard Road, Singapore 238801", 1.3048, 103.8318, "SG"},
            {"place_tampines", "Tampines", "Tampines Central, Singapore 529510", 1.3526, 103.9447, "SG"},
    };

    private ShippedPlaces() {
    }

    /** Places whose name or address holds the query (any case), in the given country if one is set. */
    public static List<Object[]> search(String query, String country) {
        List<Object[]> found = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return found;
        for (Object[] place : PLACES) {
            boolean inCountry = country == null || country.isEmpty() || country.equalsIgnoreCase((String) place[5]);
            String text = (place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
            if (inCountry && text.contains(q)) found.add(place);
        }
        return found;
    }

    public static Object[] find(String id) {
        for (Object[] place : PLACES) if (place[0].equals(id)) return place;
        return null;
    }
}
