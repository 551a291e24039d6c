/*
 * Upgrades the on-device Realm schema from any earlier version to the one set in
 * RalreTecApplication, with migrate running when the database is opened. Each block checks
 * oldVersion, applies that version's schema changes and increments the counter, so a database at
 * version N passes through every later block in order within the same call. For example, a file at
 * version 16 gets the credit-card class, then the vehicle data field, then the configuration
 * field, and the closing log line reports version 19. Blocks only add, alter or drop classes and
 * fields; none copies or transforms stored values.
 */
package br.com.ralretec.android.core;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class RalreTecRealmMigration implements RealmMigration {

    private final static String TAG = RalreTecRealmMigration.class.getSimpleName();

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        Log.d(TAG, "Versão do Realm: v" + oldVersion);
        Log.d(TAG, "Executando migração do Realm...");

        // All changes go through this dynamic schema, which names classes and fields by string, so
        // each name must match the model classes exactly for the opened database to pass Realm's
        // schema check.
        RealmSchema schema = realm.getSchema();

        // Version 0 to 1 adds a device field to both activation classes and creates the card-brand
        // class, which gets no primary key.
        if (oldVersion == 0) {

            schema.get("AtivacaoTempo")
                    .addField("dispositivoIMEI", String.class);

            schema.get("AtivacaoCartao")
                    .addField("dispositivoIMEI", String.class);

            schema.create("BandeiraCartao")
                    .addField("id", String.class)
                    .addField("nome", String.class)
                    .addField("binPadrao", String.class)
                    .addField("binPadraoExclusao", String.class)
                    .addField("ordem", Integer.class);

            oldVersion++;
        }

        // There is no schema change at version 1, but the counter must still advance or every
        // later block would be skipped.
        if (oldVersion == 1) {

            Log.d(TAG, "Não precisa de migração para a versão 2");

            oldVersion++;
        }

        if (oldVersion == 2) {

            // This class is created first because the list field added to PrefeituraRegraTempo
            // just below looks it up by name.
            schema.create("HorarioFuncionamento")
                    .addField("id", long.class)
                    .addField("horarioInicio", String.class)
                    .addField("horarioInicioLimite", String.class)
                    .addField("horarioFinal", String.class)
                    .addField("diaSemana", int.class)
                    .addPrimaryKey("id");

            schema.get("PrefeituraRegraTempo")
                    .addRealmListField("horarioFuncionamentoList", schema.get("HorarioFuncionamento"));

            // Removing these fields discards whatever values existing users had stored in them.
            schema.get("Usuario")
                    .removeField("sexo")
                    .removeField("dataNascimento");

            schema.get("AtivacaoHistorico")
                    .addField("codigo", String.class);

            schema.get("TransacaoHistorico")
                    .addField("codigo", String.class)
                    .addField("formaPagamento", String.class);

            // Chat and ChatDetalhe, created here, are dropped again at version 8, so a database
            // passing through both steps ends without them.
            schema.create("Chat")
                    .addField("id", long.class)
                    .addField("tipo", String.class)
                    .addField("assunto", String.class)
                    .addField("texto", String.class)
                    .addField("dataCriacao", String.class)
                    .addField("situacao", String.class)
                    .addPrimaryKey("id");

            schema.create("ChatDetalhe")
                    .addField("id", long.class)
                    .addField("contatoUsuariosId", long.class)
                    .addField("mensagem", String.class)
                    .addField("destinatario", long.class)
                    .addPrimaryKey("id");

            schema.create("NotificacaoHistorico")
                    .addField("id", long.class)
                    .addField("placa", String.class)
                    .addField("dataCriacao", Date.class)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .addField("cidade", String.class)
                    .addField("estado", String.class)
                    .addField("valor", float.class)
                    .addField("logradouro", String.class)
                    .addField("bairro", String.class)
                    .addField("numero", String.class)
                    .addField("codigo", String.class)
                    .addField("foto", String.class)
                    .addField("checked", boolean.class)
                    .addPrimaryKey("id");

            oldVersion++;
        }

        // Primitive types such as long.class create required fields that existing rows fill with
        // 0, while boxed types such as Long.class create nullable fields that start as null, so
        // RegraValorTempo.tipoVeiculoId is never null while AtivacaoTempo.tipoVeiculoId can be.
        if (oldVersion == 3) {
            schema.get("RegraValorTempo")
                    .addField("tipoVeiculoId", long.class);

            schema.get("AtivacaoTempo")
                    .addField("tipoVeiculoId", Long.class);

            schema.get("PrefeituraResumo")
                    .addField("sigla", String.class);

            schema.get("Prefeitura")
                    .addField("sigla", String.class);

            schema.get("Veiculo")
                    .addField("saldo", Double.class);

            schema.get("TransacaoHistorico")
                    .addField("placa", String.class);

            oldVersion++;
        }

        if (oldVersion == 4) {

            schema.get("Usuario")
                    .addField("ssaEmail", String.class);

            schema.get("TransacaoHistorico")
                    .addField("ssaTransacaoId", String.class);

            schema.get("AtivacaoHistorico")
                    .addField("ssaAtivacaoId", String.class);

            oldVersion++;
        }

        if (oldVersion == 5) {

            // Adds a list of primitive Double values rather than a link to another class.
            schema.get("Prefeitura")
                    .addRealmListField("centroCidade", Double.class);

            schema.get("PrefeituraResumo")
                    .addRealmListField("centroCidade", Double.class);

            schema.create("PrefeituraConfiguracao")
                    .addField("prefeituraId", long.class)
                    .addField("identidadeVisual", int.class)
                    .addField("cancelarAtivacao", int.class)
                    .addField("tempoMaximoCancelamento", int.class)
                    .addPrimaryKey("prefeituraId");

            schema.get("RegraValorTempo")
                    .addField("descricao", String.class);

            oldVersion++;
        }

        if (oldVersion == 6) {

            // Dropping a class deletes all of its stored objects.
            schema.remove("Marca");
            schema.remove("Modelo");

            oldVersion++;
        }

        if (oldVersion == 7) {

            // Declaring PRIMARY_KEY as a field attribute has the same effect as the addPrimaryKey
            // calls used in other blocks.
            schema.create("Pdv")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("nome", String.class)
                    .addField("telefone", String.class)
                    .addField("latitude", Double.class)
                    .addField("longitude", Double.class)
                    .addField("enderecoLogradouro", String.class)
                    .addField("enderecoNumero", String.class)
                    .addField("enderecoBairro", String.class)
                    .addField("prefeituraId", Long.class);

            oldVersion++;
        }

        // Removes the two chat classes created at version 2, together with their data.
        if (oldVersion == 8) {

            schema.remove("ChatDetalhe");
            schema.remove("Chat");

            oldVersion++;
        }

        if (oldVersion == 9) {
            schema.get("PrefeituraConfiguracao")
                    .addField("temVagasNumeradas", boolean.class);

            schema.get("AtivacaoTempo")
                    .addField("numeroVaga", String.class);

            schema.get("AtivacaoHistorico")
                    .addField("numeroVaga", String.class);

            oldVersion++;
        }

        if (oldVersion == 10) {

            // Makes the two coordinate fields nullable. The isRequired checks limit the change to
            // fields still marked required, and existing values are kept.
            RealmObjectSchema ativacaoSchema = schema.get("AtivacaoTempo");

            if (ativacaoSchema.isRequired("latitude")) {
                ativacaoSchema.setRequired("latitude", false);
            }
            if (ativacaoSchema.isRequired("longitude")) {
                ativacaoSchema.setRequired("longitude", false);
            }

            oldVersion++;
        }

        if (oldVersion == 11) {

            schema.get("PrefeituraConfiguracao")
                    .addField("temVagasSensorizadas", boolean.class);

            oldVersion++;
        }

        if (oldVersion == 12) {

            schema.get("Vaga")
                    .addField("latitude", double.class)
                    .addField("longitude", double.class);

            oldVersion++;
        }

        if (oldVersion == 13) {

            schema.get("PrefeituraConfiguracao")
                    .addField("temCartaoRecarga", boolean.class);

            oldVersion++;
        }

        if (oldVersion == 14) {

            schema.get("PrefeituraConfiguracao")
                    .addField("parmitirAtivarAutomatico", boolean.class);

            // The new schema is kept in a variable so that Veiculo can gain a single-object link
            // to it right after.
            RealmObjectSchema veiculoAtivacaoAutomaticaSchema = schema.create("VeiculoAtivacaoAutomatica")
                    .addField("placa", String.class)
                    .addField("prefeituraId", long.class)
                    .addField("ativacaoAutomatica", boolean.class)
                    .addPrimaryKey("placa");

            schema.get("Veiculo")
                    .addRealmObjectField("veiculoAtivacaoAutomatica", veiculoAtivacaoAutomaticaSchema);

            oldVersion++;
        }

        if (oldVersion == 15) {

            schema.get("Prefeitura")
                    .addField("tipoNotificacao", String.class);

            oldVersion++;
        }

        if (oldVersion == 16) {

            // Boxed Long fields are nullable by default, so setRequired makes id and gatewayId
            // non-null while valido stays nullable; the class gets no primary key.
            schema.create("CartaoCreditoFavorito")
                    .addField("id", Long.class)
                    .setRequired("id", true)
                    .addField("tipo", String.class)
                    .addField("bandeira", String.class)
                    .addField("dataExpiracao", String.class)
                    .addField("ultimosDigitos", String.class)
                    .addField("referenciaExterna", String.class)
                    .addField("gatewayId", Long.class)
                    .setRequired("gatewayId", true)
                    .addField("valido", Boolean.class);

            oldVersion++;
        }

        if (oldVersion == 17) {

            schema.get("Veiculo")
                    .addField("dadosVeiculo", String.class);

            oldVersion++;
        }

        // Last step: after it oldVersion is 19, equal to REALM_VERSION, so adding a schema version
        // needs a new block here as well as raising that constant.
        if (oldVersion == 18) {

            schema.get("PrefeituraConfiguracao")
                    .addField("configuracoesAppUsuario", String.class);

            oldVersion++;
        }

        // If oldVersion was above 18, no block matched and this logs the starting value unchanged.
        Log.d(TAG, "Versão do Realm: v" + oldVersion);

    }

}
