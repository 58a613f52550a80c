package app.chat

/**
 * What the thread socket's listener reports to: the view model, and the socket epoch the socket
 * was opened under (events of an older socket are dropped).
 */
class SocketEvents(@JvmField val viewModel: ConsultationViewModel, @JvmField val socketEpoch: Long)
