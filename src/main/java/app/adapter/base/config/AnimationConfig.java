/*
 * Has no fields or behaviour; the adapter only keeps an instance of it.
 */
package app.adapter.base.config;

public class AnimationConfig {

    public AnimationConfig() {
    }
}
