/*
 * Collects title, description, price, ticket count, limit times, location names and ids, and two
 * date lists into one Serializable object with public fields and no behavior.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

public class ApplyActionNeedInfo implements Serializable{

    public String adFilePath;

    public String  actionTitle;

    public String  descible;

    public int actionid;

    /**
     * The List objects assigned here must be serializable at runtime, such as an ArrayList.
     * Otherwise serializing the outer object throws NotSerializableException.
     */
    public List<ActionDate> mActionDates;

    public List<ActionOldDate> mOldDates;

    public double actionPrice;

    public int actionTicketCount;

    public long actionlimitSaleTime;

    public long actionEndTime;

    public String province;

    public int provinceId;

    public String city;

    public int cityId;

    public int regionId;

    public String region;

    public String address;

    public int actionLimitPeople;

    public int state;

    public static class ActionOldDate implements Serializable{
        public  int show_id;

        public  long startTime;

        public long endTime;
    }

    /**
     * Same three fields as ActionOldDate plus isNewData, which defaults to false.
     */
    public static class ActionDate implements Serializable{
        public  int show_id;

        public  long startTime;

        public long endTime;

        public boolean isNewData;

    }
}
