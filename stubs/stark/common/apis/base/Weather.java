// Stand-in for the stark SDK's Weather: one city's weather as the weather service answers it.
package stark.common.apis.base;

public class Weather {
    public Realtime realtime;

    /** The weather now. */
    public static class Realtime {
        /** Whole degrees C, as text. */
        public String temperature;
    }
}
