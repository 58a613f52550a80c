package app.chat

/**
 * What a refresh read from the server: the connection (address, session, mode, supervisor) and
 * the recent threads.
 */
class DirectConnectionLoadResult(@JvmField val connection: ResolvedConnection, @JvmField val recent: RecentThreadsDto)
