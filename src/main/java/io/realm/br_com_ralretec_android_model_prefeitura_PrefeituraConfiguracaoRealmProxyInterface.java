/*
 * Declares the paired realmGet$/realmSet$ accessors through which Realm reads and writes the
 * persisted fields of a settings record tied to a prefeituraId. Each getter has a setter with the
 * same type, so a new persisted field needs both methods.
 */
package io.realm;

public interface br_com_ralretec_android_model_prefeitura_PrefeituraConfiguracaoRealmProxyInterface {

    public long realmGet$prefeituraId();
    public boolean realmGet$temVagasSensorizadas();
    public boolean realmGet$temVagasNumeradas();
    public int realmGet$cancelarAtivacao();
    public boolean realmGet$parmitirAtivarAutomatico();
    public int realmGet$tempoMaximoCancelamento();
    public int realmGet$identidadeVisual();
    /**
     * configuracoesAppUsuario is the only reference-typed field here, so it is the only value that
     * can come back null; every other field is a primitive.
     */
    public String realmGet$configuracoesAppUsuario();
    public boolean realmGet$temCartaoRecarga();
    public void realmSet$prefeituraId(long value);
    public void realmSet$temVagasSensorizadas(boolean value);
    public void realmSet$temVagasNumeradas(boolean value);
    public void realmSet$cancelarAtivacao(int value);
    public void realmSet$parmitirAtivarAutomatico(boolean value);
    public void realmSet$tempoMaximoCancelamento(int value);
    public void realmSet$identidadeVisual(int value);
    public void realmSet$configuracoesAppUsuario(String value);
    public void realmSet$temCartaoRecarga(boolean value);
}
