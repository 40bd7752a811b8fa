/*
 * Describes a featured service type with an int id and a marker for header or item rows, and
 * converts it to a ServiceType.
 */
package com.veltevik.kaodimuserapp.models;

public class ServiceTypeCramer {
    public int service_type_id;
    public String service_type_name;
    public String image;
    public String description;

    public int itemType;

    /**
     * Copies the id as a decimal string (42 becomes "42"), the name, and the image string into
     * thumb; slug, image_url and the remaining fields stay null.
     */
    public static ServiceType mapToServiceType(ServiceTypeCramer mFeaturedServiceType) {
        ServiceType serviceType = new ServiceType();
        serviceType.id = Integer.toString(mFeaturedServiceType.service_type_id);
        serviceType.name = mFeaturedServiceType.service_type_name;

        ServiceType.Image image = new ServiceType.Image();
        image.thumb = mFeaturedServiceType.image;
        serviceType.image = image;
        return serviceType;
    }

    public interface ServiceTypeCramerItemType {
        int HEADER = 1;
        int ITEM = 2;
    }
}
