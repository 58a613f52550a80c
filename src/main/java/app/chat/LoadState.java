/*
 * Three possible states of a load: in progress, done, or failed.
 */
package app.chat;

public enum LoadState {
    Loading,
    Ready,
    Failed
}
