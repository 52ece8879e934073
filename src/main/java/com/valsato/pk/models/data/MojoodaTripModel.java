/*
 * Wraps a MuqararaData, a TripHistoryData, a type label and an icon int, built through the nested
 * builder. Each builder setter stores one value and returns the builder, so calls can be chained.
 * creator() passes the builder to the model constructor, which copies the four fields through the
 * builder's static accessors. Fields that were never set stay null or 0, and after creation only
 * type can be changed.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.models.response.MuqararaData;

public class MojoodaTripModel{

    private String type;
    private int icon;
    private MuqararaData muqararaData;
    private TripHistoryData historyData;

    /**
     * Reads the builder once, so later changes to the same builder do not affect this model; the
     * data objects themselves are shared by reference.
     */
    public MojoodaTripModel(MojoodaTripModelBuilder mojoodaTripModelBuilder) {
        muqararaData = MojoodaTripModelBuilder.getMuqararaData(mojoodaTripModelBuilder);
        historyData = MojoodaTripModelBuilder.getHistoryData(mojoodaTripModelBuilder);
        type = MojoodaTripModelBuilder.getType(mojoodaTripModelBuilder);
        icon = MojoodaTripModelBuilder.getIcon(mojoodaTripModelBuilder);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public MuqararaData getMuqararaResponse() {
        return muqararaData;
    }

    public TripHistoryData getHistoryResponse() {
        return historyData;
    }

    public static class MojoodaTripModelBuilder {

        private String type;
        private int icon;
        private MuqararaData muqararaData;
        private TripHistoryData historyData;

        /**
         * Despite its name, this fills the muqararaData field, which getMuqararaResponse returns.
         */
        public MojoodaTripModelBuilder setMojoodaData(MuqararaData muqararaData) {
            this.muqararaData = muqararaData;
            return this;
        }

        public MojoodaTripModelBuilder setHistoryData(TripHistoryData historyData) {
            this.historyData = historyData;
            return this;
        }

        public MojoodaTripModelBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public MojoodaTripModelBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public MojoodaTripModel creator() {
            return new MojoodaTripModel(this);
        }

        static MuqararaData getMuqararaData(MojoodaTripModelBuilder builder) {
            return builder.muqararaData;
        }

        static TripHistoryData getHistoryData(MojoodaTripModelBuilder builder) {
            return builder.historyData;
        }

        static String getType(MojoodaTripModelBuilder builder) {
            return builder.type;
        }

        static int getIcon(MojoodaTripModelBuilder builder) {
            return builder.icon;
        }
    }
}
