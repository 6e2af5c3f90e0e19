/*
 * Restricts string values to four marker identifiers. SOURCE retention lets lint check annotated
 * strings take only these constants, with no runtime trace.
 */
package ir.calleza.driver.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(
        value = {
                MapBoxMarkerIds.ORIGIN,
                MapBoxMarkerIds.DESTINATION,
                MapBoxMarkerIds.SECOND_DESTINATION,
                MapBoxMarkerIds.FAVORITE
        }
)
@Retention(RetentionPolicy.SOURCE)
public @interface MapBoxMarkerIds{
    String ORIGIN = "ORIGIN" ;
    String DESTINATION = "DESTINATION" ;
    String SECOND_DESTINATION = "SECOND_DESTINATION" ;
    String FAVORITE = "FAVORITE" ;

}
