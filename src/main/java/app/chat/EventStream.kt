package app.chat

/**
 * The client's current event stream (ApiClient.eventStream). Nothing in the app reads or sets it
 * yet, so it carries no members.
 */
class EventStream
