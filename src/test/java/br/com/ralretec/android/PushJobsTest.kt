package br.com.ralretec.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.ralretec.android.activity.chat.ChatDetalheActivity
import br.com.ralretec.android.activity.report.HistoricoActivity
import br.com.ralretec.android.realm.UsuarioDAO
import br.com.ralretec.android.retrofit.ServiceGenerator
import br.com.ralretec.android.retrofit.UsuarioService
import br.com.ralretec.android.screens.mainscreen.MainActivity
import br.com.ralretec.android.service.RalreTecFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes, as the host hands them to the app's messaging service, and the screens their notifications open. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    /**
     * Created in setUp for each test, only after the log-in has gone through.
     */
    private lateinit var service: RalreTecFirebaseMessagingService

    @Before
    fun setUp() {
        TestSupport.startServer()
        // The server must be up before logIn, and the returned activity must already be finishing
        // before the service is set up.
        assertTrue(TestSupport.logIn().isFinishing)
        service = Robolectric.setupService(RalreTecFirebaseMessagingService::class.java)
    }

    /** Delivers a push with one action and returns the notification then posted under [id], if any. */
    private fun push(id: Int, objeto: String, dados: Map<String, String>, city: String? = "1", title: String? = null, body: String? = null): Notification? {
        // Encodes a one-element list, e.g.
        // [{"objeto":"COMPRA","acao":"ADICAO","dados":{"id":"801",...}}], as the string value of
        // the "acoes" key.
        val acoes = Gson().toJson(listOf(mapOf("objeto" to objeto, "acao" to "ADICAO", "dados" to dados)))
        // A null city leaves out the prefeitura_id key entirely rather than sending an empty
        // value; the last check of the first test relies on this.
        val data = if (city == null) mapOf("acoes" to acoes) else mapOf("prefeitura_id" to city, "acoes" to acoes)
        // When a title is given, the message also carries a title and body; the ATIVACAO push uses
        // them as its notification text.
        service.onMessageReceived(if (title == null) RemoteMessage(data) else RemoteMessage(data, title, body))
        // Returns null when nothing was posted under id, so the id passed must match the one the
        // service posts under.
        return shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(id)
    }

    private val Notification.text get() = extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
    /**
     * The shadow of the PendingIntent gives back the Intent it wraps, which the tests pass to
     * buildActivity to open the target screen.
     */
    private val Notification.opens: Intent get() = shadowOf(contentIntent).savedIntent

    /** A purchase's outcome, a fine and an activation's message each post their notification, which opens its screen. */
    @Test
    fun purchaseFineAndActivationPushes() {
        // An approved purchase of "20" becomes R$ 20,00 on the "Compras" channel.
        val credito = push(801, "COMPRA", mapOf("id" to "801", "estado_transacao" to "APROVADO", "valor" to "20"))!!
        assertEquals("Compras", credito.channelId)
        assertEquals("Sua compra de R$ 20,00 foi aprovada", credito.text)
        val historico = Robolectric.buildActivity(HistoricoActivity::class.java, credito.opens).setup().get()
        // The history screen opened from this notification lands on the second page of its pager.
        assertEquals(1, historico.findViewById<ViewPager>(R.id.view_pager)!!.currentItem)

        // A rejected card purchase reports the card count, here 2, instead of a money value.
        val cad = push(803, "COMPRA", mapOf("id" to "803", "estado_compra_cartao" to "REJEITADO", "quantidade_cartao" to "2"))!!
        assertEquals("Sua compra de 2 CAD foi rejeitada", cad.text)

        val multa = push(4101, "NOTIFICACAO", mapOf("id" to "4101", "placa" to "ABC1234"))!!
        // The plate ABC1234 is shown with a dash as ABC-1234.
        assertTrue(multa.text.startsWith("Você recebeu uma notificação para a placa ABC-1234."))
        assertEquals(MainActivity::class.java.name, multa.opens.component!!.className)

        val ativacao = push(55, "ATIVACAO", mapOf("id" to "55"), title = "Ativação encerrada", body = "Sua ativação terminou")!!
        assertEquals("Ativação", ativacao.channelId)
        assertEquals("Sua ativação terminou", ativacao.text)
        assertEquals(MainActivity::class.java.name, ativacao.opens.component!!.className)

        // A push that names no city is dropped.
        assertNull(push(56, "ATIVACAO", mapOf("id" to "56"), city = null, title = "x", body = "y"))
    }

    /** A support reply posts a notification that opens its conversation; with that conversation open, replies go into it. */
    @Test
    fun chatReplyPushOpensConversation() {
        ServiceGenerator.service(UsuarioService::class.java)
            .enviaContatoAvaliacao("contato", mapOf("assunto" to "DUVIDA", "texto" to "Como pago?", "prefeitura_id" to "1")).execute()
        val usuario = UsuarioDAO(Realm.getDefaultInstance()).usuarioLogado
        val conversa = ServiceGenerator.service(UsuarioService::class.java).conversas(usuario.id, 1).execute().body()!!.resultado[0].id
        // Every reply posts under the conversation id as an Int, so replies to one conversation
        // share one notification slot.
        fun reply(id: Long) = push(conversa.toInt(), "CHAT", mapOf("id" to "$id", "mensagem" to "Resposta $id",
            "contato_usuarios_id" to "$conversa", "remetente_id" to "1", "situacao" to "RESPONDIDO"))

        val aviso = reply(901)!!
        assertEquals("Chat", aviso.channelId)
        assertEquals(conversa, aviso.opens.getLongExtra("contatoId", 0))
        val detalhe = Robolectric.buildActivity(ChatDetalheActivity::class.java, aviso.opens).setup().get()
        val mensagens = detalhe.findViewById<RecyclerView>(R.id.list_respostas_chat)!!
        // The conversation first holds one message before the second reply arrives.
        TestSupport.waitUntil { mensagens.adapter!!.itemCount == 1 }

        // Clearing the first notification makes the null below show that the second reply posted
        // none while the conversation was open, and the adapter's count of 2 shows it went into
        // the list.
        service.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertNull(reply(902))
        assertEquals(2, mensagens.adapter!!.itemCount)
    }
}
