/*
 * An empty class: an instance carries no data, only its type.
 */
package ir.calleza.driver.utils;

public class MediaPlayerStartEvent {
}
